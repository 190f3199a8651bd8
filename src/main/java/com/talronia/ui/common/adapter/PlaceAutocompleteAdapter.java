/*
 * Feeds an autocomplete text view with place predictions from the Google Places API. The filter's
 * performFiltering runs on a worker thread, blocks on the prediction query for up to 60 seconds
 * and returns a frozen copy of the result buffer; publishResults then swaps that list into the
 * shared predictions field and notifies the view. getCount, getItem and getView all read that
 * field, and the filter turns a chosen prediction back into its full text for the input field.
 * Queries yield nothing while the API client is not connected.
 */
package com.talronia.ui.common.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataBufferUtils;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.AutocompletePrediction;
import com.google.android.gms.location.places.AutocompletePredictionBuffer;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.model.LatLngBounds;
import com.talronia.passenger.R;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * This adapter will be setting to the auto complete text view
 * and returns the auto complete predictions based on the query
 */
public class PlaceAutocompleteAdapter extends BaseAdapter implements Filterable {

    /**
     * Shared span styles: bold for the primary text, normal for the full text in each row.
     */
    private static final CharacterStyle boldStyle = new StyleSpan(Typeface.BOLD);
    private static final CharacterStyle normalStyle = new StyleSpan(Typeface.NORMAL);
    private final LayoutInflater inflater;

    /**
     * Starts empty and is replaced wholesale whenever a filter pass returns results.
     */
    private ArrayList<AutocompletePrediction> predictions = new ArrayList<>();
    private GoogleApiClient apiClient;
    private LatLngBounds bounds;
    private AutocompleteFilter placeFilter;

    public PlaceAutocompleteAdapter(Activity activity, GoogleApiClient googleApiClient, LatLngBounds bounds, AutocompleteFilter filter) {
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.apiClient = googleApiClient;
        this.bounds = bounds;
        this.placeFilter = filter;
    }

    /**
     * Returns null when the client is disconnected or the query status fails; performFiltering
     * treats null as no results. The call blocks, so it suits only the filter's worker thread.
     */
    private ArrayList<AutocompletePrediction> getAutocompletePredictions(CharSequence query) {
        if (apiClient.isConnected()) {
            com.b.common.log.Logger.debug("Starting autocomplete query for: " + query);
            PendingResult<AutocompletePredictionBuffer> result = Places.GeoDataApi.getAutocompletePredictions(apiClient,
                    query.toString(), bounds, placeFilter);
            // Waits at most 60 seconds for the query to finish.
            AutocompletePredictionBuffer autocompletePredictions = result.await(60, TimeUnit.SECONDS);
            Status status = autocompletePredictions.getStatus();
            if (!status.isSuccess()) {
                com.b.common.log.Logger.warn("Error getting autocomplete prediction API call: " + status.toString());
                // The buffer is released here because it will not reach freezeAndClose.
                autocompletePredictions.release();
                return null;
            }
            com.b.common.log.Logger.debug("Query completed. Received " + autocompletePredictions.getCount() + " predictions.");
            // Frozen copies stay usable after the buffer is closed, so the returned list outlives
            // the API result.
            return DataBufferUtils.freezeAndClose(autocompletePredictions);
        }
        com.b.common.log.Logger.warn("Google API client is not connected for autocomplete query.");
        return null;
    }


    /**
     * A position at or past the end of the list gives null instead of throwing.
     */
    public AutocompletePrediction getPrediction(int item) {

        if (item < predictions.size())
            return predictions.get(item);
        else
            return null;
    }


    @Override
    public int getCount() {
        // predictions is checked for null before its size is read.
        if (predictions == null || predictions.isEmpty())
            return 0;

        return predictions.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                if (resultValue instanceof AutocompletePrediction) {
                    // Passing null returns the text without any style span.
                    return ((AutocompletePrediction) resultValue).getFullText(null);
                } else {
                    return super.convertResultToString(resultValue);
                }
            }

            @Override
            protected Filter.FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();

                // Only non-null queries shorter than 20 characters reach the API; a 20-character
                // query gives an empty result with count 0.
                if (constraint != null && constraint.length() < 20) {
                    // Query the autocomplete API for the entered constraint
                    ArrayList<AutocompletePrediction> resultList = getAutocompletePredictions(constraint);
                    if (resultList != null) {
                        // Results
                        filterResults.values = resultList;
                        filterResults.count = resultList.size();
                    }
                }

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence contraint, Filter.FilterResults results) {

                // With no results the previous predictions stay in place and the view is told its
                // data is invalid.
                if (results != null && results.count > 0) {
                    // publishResults runs on the main thread, so the list is swapped there before
                    // the view is notified.
                    predictions = (ArrayList<AutocompletePrediction>) results.values;
                    notifyDataSetChanged();
                } else {
                    try {
                        notifyDataSetInvalidated();
                    } catch (Exception e){

                    }
                }
            }
        };
    }

    @Override
    public Object getItem(int position) {
        return getPrediction(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView == null){
            convertView = inflater.inflate(R.layout.item_place_list,parent,false);
            // The holder constructor stores itself as the view's tag, which is read back right
            // below.
            new PlaceViewHolder(convertView);
        }
        PlaceViewHolder viewHolder = (PlaceViewHolder) convertView.getTag();
        // A recycled view without a holder tag is returned as it is.
        if(viewHolder != null){
            AutocompletePrediction item = getPrediction(position);
            if(item != null){
                // The primary text is shown in bold and the full address in normal style beneath
                // it.
                viewHolder.mainAddress.setText(item.getPrimaryText(boldStyle));
                viewHolder.subAddress.setText(item.getFullText(normalStyle));
            }
         }
        return convertView;
    }

    private class PlaceViewHolder {
        TextView mainAddress;
        TextView subAddress;

        public PlaceViewHolder(View view){
            this.mainAddress = (TextView) view.findViewById(R.id.txt_main_address);
            this.subAddress = (TextView) view.findViewById(R.id.txt_sub_address);
            view.setTag(this);
        }
    }
}
