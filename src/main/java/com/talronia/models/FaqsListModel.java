/*
 * Wraps one list of FaqsModel entries; field-based binders match the key tenantFaqList, not the
 * accessor name.
 */
package com.talronia.models;

import java.util.List;

public class FaqsListModel {


    private List<FaqsModel> tenantFaqList;

    public List<FaqsModel> getFaqsModels() {
        return tenantFaqList;
    }

    public void setFaqsModels(List<FaqsModel> faqsModels) {
        this.tenantFaqList = faqsModels;
    }
}
