/*
 * Builds a b_2 for the given url and z_2, adding a Date adapter for CustomType.DATE. It also adds
 * a z1.c_2 made from a cache directory under java.io.tmpdir and the value 1024 × 1024.
 */
package com.brightcove.commonfilms.network;

import com.google.gson.internal.bind.util.ISO8601Utils;

import java.io.File;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Date;

import lightbox.graphql.type.CustomType;

import sh.z_2;

import t1.b_2;

import u1.c_2;
import u1.d_2;

import z1.a_2;

public final class GraphQLFactory {
    public static final GraphQLFactory INSTANCE = new GraphQLFactory();

    private GraphQLFactory() { }

    public static b_2 getApolloClient(String url, z_2 okHttpClient) {
        // decode turns value.a into a string and parses it as ISO 8601 from position 0. encode
        // formats a Date as ISO 8601 text wrapped in d_2.g_2.
        c_2<Date> customTypeAdapter = new c_2<Date>() {
            @Override
            public Date decode(d_2 value) {
                try {
                    Date date = ISO8601Utils.parse(String.valueOf(value.a), new ParsePosition(0));
                    return date;
                } catch (ParseException e) {
                    // A ParseException is rethrown unchecked, so malformed date text fails the
                    // decode instead of yielding null.
                    throw new RuntimeException(e);
                }
            }

            @Override
            public d_2 encode(Date value) {
                String string = ISO8601Utils.format(value);
                return new d_2.g_2(string);
            }
        };

        b_2 apolloClient = b_2.a()
                .a(CustomType.DATE, customTypeAdapter)
                .h(url)
                .f(new a_2(new z1.c_2(new File(System.getProperty("java.io.tmpdir"), "cache"), 1024 * 1024), null))
                .g(okHttpClient)
                .c();

        return apolloClient;
    }
}
