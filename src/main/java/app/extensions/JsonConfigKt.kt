package app.extensions

import Oi.c_2
import Oi.f_2
import Oi.y_2
import Ti.a_2

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.Strictness

val json: c_2 = y_2 {
    configureJson()
}

// Builder options for the shared Json instance.
fun f_2.configureJson() {
    J(true)
}

val defaultModule: a_2.a_3 = a_2.c

/**
 * Lenient strictness accepts non-standard JSON, such as comments and unquoted names.
 */
val gson: Gson = GsonBuilder().setStrictness(Strictness.LENIENT).create()
