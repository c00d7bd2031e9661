/*
 * Lets Room store java.util.Date values as nullable Long millisecond timestamps and read them
 * back, passing null through unchanged both ways.
 */
package com.example.musicteaching.database;

import androidx.room.TypeConverter;

import java.util.Date;

public class Converters {

    //把Date 转换为 - 时间戳
    @TypeConverter
    public static Long dateToTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }

    // 把 - 时间戳转换为Date
    @TypeConverter
    public static Date fromTimestamp(Long value) {
        return value == null ? null : new Date(value);
    }

}
