/*
 * Holds six strings that callers set one at a time through matching setters; there are no getters,
 * so the package-private fields can be read directly only by code in the same package.
 */
package com.talronia.ui.driver.signup.fields;

public class SignupFields {
    String value1, value2, value3, value4, value5, value6;

    public void setValue1(String value1) {
        this.value1 = value1;
    }

    public void setValue2(String value2) {
        this.value2 = value2;
    }

    public void setValue3(String value3) {
        this.value3 = value3;
    }

    public void setValue4(String value4) {
        this.value4 = value4;
    }

    public void setValue5(String value5) {
        this.value5 = value5;
    }

    public void setValue6(String value6) {
        this.value6 = value6;
    }
}
