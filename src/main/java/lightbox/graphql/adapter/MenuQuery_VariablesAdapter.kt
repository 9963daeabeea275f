package lightbox.graphql.adapter

import I6.H0_2
import I6.L_2
import I6.b_2
import M6.h_2
import lightbox.graphql.MenuQuery
import lightbox.graphql.type.adapter.ConfigInput_InputAdapter

object MenuQuery_VariablesAdapter {
    fun serializeVariables(
        writer: h_2,
        value: MenuQuery,
        customScalarAdapters: L_2,
        withDefaultValues: Boolean
    ) {
        if (value.input is H0_2.c_2) {
            writer.W3("input")
            // The "input" key is omitted entirely unless value.input is H0_2.c_2. When it is, the
            // value is written through three nested wrappers around ConfigInput_InputAdapter.
            b_2.j(b_2.f(b_2.h(ConfigInput_InputAdapter, false, 1, null)))
                .toJson(writer, customScalarAdapters, value.input)
        }
    }
}
