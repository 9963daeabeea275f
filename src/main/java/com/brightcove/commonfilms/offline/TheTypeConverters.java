/*
 * Converts a list of strings to a JSON array string and back with Gson, building a new Gson on
 * each call.
 */
package com.brightcove.commonfilms.offline;

import com.google.gson.Gson;

import fg.i_2;

import java.util.List;

public final class TheTypeConverters {

    public List<String> jsonToList(String value) {
        Object objects = new Gson().fromJson(value, String[].class);
        return i_2.H((String[]) objects);
    }

    public String listToJson(List<String> list) {
        return new Gson().toJson(list);
    }

}
