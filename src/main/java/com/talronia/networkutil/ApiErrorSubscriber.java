/*
 * Turns failures from Retrofit/RxJava calls into ErrorModel code/message pairs and hands them to
 * the subclass's onError(ErrorModel), while each emitted item goes to onSuccess.
 * onError(Throwable) picks a case by exception type and HTTP status. Only 200 and 400 responses
 * have their body read, through getErrorFromResponse and then parseJsonArray. The error codes,
 * messages and JSON key names all come from app string resources, read once when the class loads.
 */
package com.talronia.networkutil;

import android.content.res.Resources;

import okhttp3.ResponseBody;

import com.b.common.log.Logger;
import com.talronia.application.ApplicationController;
import com.talronia.networkutil.model.ErrorModel;
import com.talronia.passenger.R;

import java.io.IOException;
import java.net.SocketTimeoutException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

import rx.Observer;

public abstract class ApiErrorSubscriber<T> implements ApiCallback<T> {
    /**
     * Static initializers run in textual order, so this field must stay above the constants that
     * read from it, and the application controller must already supply resources when this class
     * first loads.
     */
    private static Resources resources = ApplicationController.getAppResources();

    /**
     * These two values are JSON key names that parseJsonArray looks up in an error body, not text
     * shown to the user.
     */
    private static final String MESSAGE_KEY = resources.getString(R.string.message);
    private static final String MESSAGE_CODE_KEY = resources.getString(R.string.message_code);
    private static final String TIMEOUT_ERROR_CODE = resources.getString(R.string.timeoutexception);

    private static final String TIMEOUT_ERROR = resources.getString(R.string.request_timeout);
    public static final String NETWORK_ERROR_CODE = resources.getString(R.string.network_error);
    private static final String NETWORK_ERROR = resources.getString(R.string.network_error_msg);

    private static final String DEFAULT_ERROR_CODE = resources.getString(R.string.default_error);
    private static final String DEFAULT_ERROR_MESSAGE = resources.getString(R.string.default_error_msg);

    /**
     * A null body or an IOException while reading gives the default code and message. A body that
     * reads but fails JSON parsing instead gives whatever parseJsonArray collected, which may be
     * empty strings.
     */
    private ErrorModel getErrorFromResponse(ResponseBody responseBody) {
        if(responseBody != null) {
            try {
                // string() reads the whole OkHttp body, which can be consumed only once.
                return parseJsonArray(responseBody.string());
            } catch (IOException e) {
                Logger.warn(e.getMessage());
            }
        }

        return new ErrorModel(DEFAULT_ERROR_CODE,DEFAULT_ERROR_MESSAGE);
    }

    private ErrorModel getNetworkError() {
        return new ErrorModel(NETWORK_ERROR_CODE,NETWORK_ERROR);
    }

    private ErrorModel getTimeOutException() {
        return new ErrorModel(TIMEOUT_ERROR_CODE,TIMEOUT_ERROR);
    }

    /**
     * Takes the first value of the top-level object, which must be an array whose first element
     * holds the message keys. For example, {"errors":[{"message":"Bad","message_code":"E1"}]}
     * gives ErrorModel("E1","Bad"). On a JSONException, fields read so far are kept and the rest
     * stay "".
     */
    private ErrorModel parseJsonArray(String responseBody) {
        String message = "";
        String messageCode = "";
        try {
            JSONObject jsonObject = new JSONObject(responseBody);
            JSONArray mArray = jsonObject.toJSONArray(jsonObject.names());
            if(mArray.length()>0) {
                for (int i = 0; i < 1; i++) {
                    JSONObject object = mArray.getJSONArray(i).getJSONObject(i);
                    message = object.getString(MESSAGE_KEY);
                    messageCode = object.getString(MESSAGE_CODE_KEY);
                }
            }
        } catch (JSONException e) {
            Logger.error(e.getMessage());
        }
        return new ErrorModel(messageCode,message);
    }

    public abstract void onError(ErrorModel error);

    @Override
    public void onCompleted() {}

    @Override
    public void onError(Throwable e) {
        ErrorModel error;
        if(e instanceof HttpException) {
            HttpException httpException = ((HttpException)e);
            ResponseBody responseBody = httpException.response().errorBody();
            // For 401 and 403 the subclass gets no error callback at all; SessionExpiryInterceptor
            // reacts to these same two codes.
            if(httpException.code() == 401) return; //if session expired
            if(httpException.code() == 403) return; //if forbidden
            if(httpException.code() == 200|| httpException.code() == 400) {
                error = getErrorFromResponse(responseBody);
            } else {
                // Any other status, for example 500, gives the default model without reading the
                // body.
                error = new ErrorModel(DEFAULT_ERROR_CODE,DEFAULT_ERROR_MESSAGE);
                onError(error);
                return;
            }
        } else if(e instanceof SocketTimeoutException) {
            error = getTimeOutException();
        } else if (e instanceof IOException) {
            error = getNetworkError();
        } else {
            error = new ErrorModel(DEFAULT_ERROR_CODE,DEFAULT_ERROR_MESSAGE);
        }
        onError(error);
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    public abstract void onSuccess(T response);
}
