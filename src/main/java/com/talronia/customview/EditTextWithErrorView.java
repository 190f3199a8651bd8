package com.talronia.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A form field: an edit text that takes the hint and input type given to this view in the layout.
 */
public class EditTextWithErrorView extends LinearLayout {

    private static final int[] FIELD_ATTRS = {android.R.attr.hint, android.R.attr.inputType};

    private final EditText editText;

    public EditTextWithErrorView(Context context) {
        this(context, null);
    }

    public EditTextWithErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        editText = new AppCompatEditText(context);
        TypedArray values = context.obtainStyledAttributes(attrs, FIELD_ATTRS);
        editText.setHint(values.getText(0));
        editText.setInputType(values.getInt(1, InputType.TYPE_CLASS_TEXT));
        values.recycle();
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * The text typed so far, never null.
     */
    public String getText() {
        return editText.getText().toString();
    }
}
