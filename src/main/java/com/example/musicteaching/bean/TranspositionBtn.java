/*
 * Holds one button's label, a float value and an int selection flag as plain fields; the flag
 * starts at 0 and changes only through setIsChoose.
 */
package com.example.musicteaching.bean;

public class TranspositionBtn {

    private String btnName;
    private float value;
    private int isChoose = 0;

    public String getBtnName() {
        return btnName;
    }

    public int getIsChoose() {
        return isChoose;
    }

    public float getValue() {
        return value;
    }

    public void setBtnName(String btnName) {
        this.btnName = btnName;
    }

    public void setIsChoose(int isChoose) {
        this.isChoose = isChoose;
    }

    public void setValue(float value) {
        this.value = value;
    }
}
