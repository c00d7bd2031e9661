/*
 * Single callback whose cancel method takes no arguments and returns nothing.
 */
package com.example.musicteaching.interf;

public interface IPayVipDialog {
    void cancel();
}
