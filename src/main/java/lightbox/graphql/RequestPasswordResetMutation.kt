package lightbox.graphql

import I6.C_2
import I6.L_2
import I6.a_2
import I6.b_2
import I6.y0_2
import M6.h_2
import lightbox.graphql.adapter.RequestPasswordResetMutation_ResponseAdapter
import lightbox.graphql.adapter.RequestPasswordResetMutation_VariablesAdapter
import lightbox.graphql.selections.RequestPasswordResetMutationSelections
import lightbox.graphql.type.Mutation

data class RequestPasswordResetMutation(
  val email: String,
) : y0_2<RequestPasswordResetMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: h_2,
      customScalarAdapters: L_2, withDefaults: Boolean) {
    RequestPasswordResetMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaults)
  }

  public override fun adapter(): a_2<Data> = b_2.h(RequestPasswordResetMutation_ResponseAdapter.Data)

  public override fun rootField(): C_2 =
      C_2.a_2("data", Mutation.type).g(RequestPasswordResetMutationSelections.__root).c()

  /**
   * Nullable, so a null result has to be handled apart from false.
   */
  public data class Data(
    public val requestPasswordReset: Boolean?,
  ) : y0_2.a_2

  public companion object {
    public final const val OPERATION_ID: String =
        "9c579d21fc90145652bb2b8b74d929ccd6b25b043e1ef75a26d873e8205e07c0"

    /**
     * Lower camel case here, unlike the class name, because it must equal the operation name in
     * the document.
     */
    public const val OPERATION_NAME: String = "requestPasswordReset"

    /**
     * The single email variable is a required String, held in email above, and ${'$'} keeps the
     * dollar sign literal.
     */
    public final val OPERATION_DOCUMENT: String
      get() =
        "mutation requestPasswordReset(${'$'}email: String!) { requestPasswordReset(email: ${'$'}email) }"
                .trimIndent()
  }
}
