/*
 * A question with its answer, read-only; no shown code sets either field.
 */
package com.talronia.models;

public class FaqsModel {

    private String question;

    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
