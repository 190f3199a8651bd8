/*
 * Wraps a list of ErrorModel messages read from the JSON key general. The list stays null when
 * that key is absent or never set.
 */
package com.talronia.networkutil.model.responsemodels;

import com.google.gson.annotations.SerializedName;
import com.talronia.networkutil.model.ErrorModel;

import java.util.List;

public class SuccessResponseModel {

    @SerializedName("general")
    private List<ErrorModel> messageList;

    public List<ErrorModel> getMessageList() {
        return messageList;
    }

    public void setMessageList(List<ErrorModel> messageList) {
        this.messageList = messageList;
    }
}
