/*
 * Shows a list of FAQ entries in a RecyclerView, each row holding a question, a hidden answer and
 * an arrow that expands it. onCreateViewHolder inflates a row, and QuestionViewHolder looks up its
 * three views once. onBindViewHolder fills them and resets the row to collapsed. A click on the
 * question text or on the arrow runs AnswerToggleListener, which flips the answer's visibility and
 * rotates the arrow. The list passed to the constructor is kept as the same reference, so
 * getItemCount reports its current size.
 */
package com.talronia.ui.common.faqs.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talronia.models.FaqsModel;
import com.talronia.passenger.R;

import java.util.List;

public class FaqsAdapter extends RecyclerView.Adapter<FaqsAdapter.QuestionViewHolder> {
    List<FaqsModel> faqs;
    Activity activity;

    public FaqsAdapter(Activity activity, List<FaqsModel> faqs) {
        this.faqs = faqs;
        this.activity = activity;
    }

    @Override
    public QuestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_faqs, parent, false);
        return new QuestionViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final QuestionViewHolder holder, final int position) {
        final FaqsModel faq = faqs.get(position);
        holder.question.setText(faq.getQuestion());
        holder.answer.setText(faq.getAnswer());
        // Rows are recycled, so the collapsed state is set again on every bind; without it a
        // reused row could show an answer that was opened for a different item.
        holder.answer.setVisibility(View.GONE);
        // Cancels any running arrow rotation before pinning the arrow at 0 degrees, so an
        // animation started for the previous item cannot finish on this one.
        holder.expandArrow.animate().cancel();
        holder.expandArrow.setRotation(0f);
        // Both click targets get new listeners tied to this holder and this item, replacing the
        // listeners from an earlier bind of the same row.
        holder.expandArrow.setOnClickListener(new AnswerToggleListener(holder, faq));
        holder.question.setOnClickListener(new AnswerToggleListener(holder, faq));
    }

    @Override
    public int getItemCount() {
        return faqs.size();
    }

    public class QuestionViewHolder extends RecyclerView.ViewHolder {
        TextView question;
        TextView answer;
        ImageView expandArrow;

        public QuestionViewHolder(View itemView) {
            super(itemView);
            question = (TextView) itemView.findViewById(R.id.txt_question);
            answer = (TextView) itemView.findViewById(R.id.txt_answer);
            expandArrow = (ImageView) itemView.findViewById(R.id.img_expand_arrow);
        }
    }

    private class AnswerToggleListener implements View.OnClickListener {
        final QuestionViewHolder holder;
        final FaqsModel model;

        private AnswerToggleListener(QuestionViewHolder holder, FaqsModel model) {
            this.holder = holder;
            this.model = model;
        }

        @Override
        public void onClick(View v) {
            // An item whose answer is null or empty never expands, and clicks on it do nothing.
            if (model.getAnswer() == null || model.getAnswer().isEmpty()) {
                return;
            }
            // The answer's visibility is the only toggle state: VISIBLE collapses to GONE and
            // turns the arrow back to 0 degrees, and any other state expands and turns it to 180
            // degrees.
            if (holder.answer.getVisibility() == View.VISIBLE) {
                holder.answer.setVisibility(View.GONE);
                holder.expandArrow.animate().rotation(0f).start();
            } else {
                holder.answer.setVisibility(View.VISIBLE);
                holder.expandArrow.animate().rotation(180f).start();
            }
        }
    }
}
