/*
 * Supplies a spinner with plain strings, using one row layout for the open dropdown list and
 * another for the closed selection. Both views reuse recycled rows through a holder stored as the
 * view's tag, so the text view lookup runs only when a row is inflated. Text is read from the
 * given array by position, and the caller's text color is set only on the closed view.
 */
package com.talronia.ui.common.adapter;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.talronia.passenger.R;

public class SpinnerStringAdapter extends ArrayAdapter<String> {

    private AppCompatActivity activity;
    private String items[];
    private int textColor;
    private LayoutInflater inflater;

    public SpinnerStringAdapter(AppCompatActivity activity, String[] items,int textColor){
        super(activity, R.layout.item_spinner_dropdown, items);
        this.activity = activity;
        this.textColor = textColor;
       // Fetched once from the activity and used to inflate both row layouts.
       inflater  = (LayoutInflater)this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.items = items;
    }

    /**
     * Keeps the row's text view so recycled rows skip findViewById.
     */
    public class SpinnerItemHolder {
        TextView textView;

    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        SpinnerItemHolder rawItem;
        if(convertView == null){
            rawItem = new SpinnerItemHolder();
            convertView = inflater.inflate(R.layout.item_spinner_dropdown,parent,false);
            rawItem.textView = (TextView) convertView.findViewById(R.id.txt_spinner_list_item);
            convertView.setTag(rawItem);
        }
        else{
            // A recycled row already holds the tag set when it was inflated above.
            rawItem = (SpinnerItemHolder) convertView.getTag();
        }
        rawItem.textView.setText(items[position]);
        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SpinnerItemHolder rawItem;
        if(convertView == null){
            rawItem = new SpinnerItemHolder();
            convertView = inflater.inflate(R.layout.item_spinner,parent,false);
            rawItem.textView = (TextView) convertView.findViewById(R.id.txt_spinner_list_item);
            convertView.setTag(rawItem);
        }
        else{
            rawItem = (SpinnerItemHolder) convertView.getTag();
        }
        // Only the closed view gets the caller's color; dropdown rows keep their layout's color.
        rawItem.textView.setTextColor(textColor);
        rawItem.textView.setText(items[position]);
        return convertView;
    }
}
