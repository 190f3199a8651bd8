/*
 * Holds eight string values of a registration form, each written by its own setter that stores the
 * argument as given, including null or empty values, with no validation or conversion.
 */
package com.talronia.ui.driver.registration.model;

public class RegistrationForm {
    /**
     * Each field stays null until its setter runs. Setters may be called in any order, and a
     * repeated call overwrites the earlier value.
     */
    private String fieldOne;
    private String fieldTwo;
    private String fieldThree;
    private String fieldFour;
    private String fieldFive;
    private String fieldSix;
    private String fieldSeven;
    private String fieldEight;

    public void setFieldOne(String fieldOne) {
        this.fieldOne = fieldOne;
    }

    public void setFieldTwo(String fieldTwo) {
        this.fieldTwo = fieldTwo;
    }

    public void setFieldThree(String fieldThree) {
        this.fieldThree = fieldThree;
    }

    public void setFieldFive(String fieldFive) {
        this.fieldFive = fieldFive;
    }

    public void setFieldSix(String fieldSix) {
        this.fieldSix = fieldSix;
    }

    public void setFieldSeven(String fieldSeven) {
        this.fieldSeven = fieldSeven;
    }

    public void setFieldFour(String fieldFour) {
        this.fieldFour = fieldFour;
    }

    public void setFieldEight(String fieldEight) {
        this.fieldEight = fieldEight;
    }
}
