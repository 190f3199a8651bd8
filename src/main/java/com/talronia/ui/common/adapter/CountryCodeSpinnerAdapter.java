/*
 * Supplies a spinner with country code strings, using one row layout for the open dropdown list
 * and a separate layout for the closed selection. Both views reuse recycled rows through a holder
 * kept as the view's tag, so each row looks up its text view only once, when it is inflated. Text
 * comes from the array passed in, by position, and the caller's text color is applied only to the
 * closed view.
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

public class CountryCodeSpinnerAdapter extends ArrayAdapter<String> {

    private AppCompatActivity activity;
    private String items[];
    private int textColor;
    private LayoutInflater inflater;

    public CountryCodeSpinnerAdapter(AppCompatActivity activity, String[] items, int textColor){
        super(activity, R.layout.item_spinner_dropdown, items);
        this.activity = activity;
        this.textColor = textColor;
        // The inflater is fetched once from the activity and serves both view kinds.
        inflater  = (LayoutInflater)this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.items = items;
    }

    /**
     * Caches the row's text view; it is stored as the view tag so a recycled row skips
     * findViewById.
     */
    public class CountryCodeHolder {
        TextView textView;

    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        CountryCodeHolder rawItem;
        if(convertView == null){
            rawItem = new CountryCodeHolder();
            convertView = inflater.inflate(R.layout.item_spinner_dropdown,parent,false);
            rawItem.textView = (TextView) convertView.findViewById(R.id.txt_spinner_list_item);
            convertView.setTag(rawItem);
        }
        else{
            // A recycled view already carries the holder tag set when it was first inflated here.
            rawItem = (CountryCodeHolder) convertView.getTag();
        }
        rawItem.textView.setText(items[position]);
        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CountryCodeHolder rawItem;
        if(convertView == null){
            rawItem = new CountryCodeHolder();
            convertView = inflater.inflate(R.layout.item_spinner_country_code_for_edit_profile,parent,false);
            rawItem.textView = (TextView) convertView.findViewById(R.id.txt_spinner_list_item);
            convertView.setTag(rawItem);
        }
        else{
            rawItem = (CountryCodeHolder) convertView.getTag();
        }
        // Dropdown rows keep the color from their layout; only the closed view takes the caller's
        // color, and it is set on every bind.
        rawItem.textView.setTextColor(textColor);
        rawItem.textView.setText(items[position]);
        return convertView;
    }
}
