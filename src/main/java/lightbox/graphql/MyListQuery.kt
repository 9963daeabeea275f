/*
 * Describes a GraphQL query, with no variables, that returns the id of every item in mylist, for
 * use with Apollo. document(), name() and id() return fixed companion strings. adapter() parses
 * the JSON response into Data, which holds a Mylist, which holds a list of Item.
 */
package lightbox.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.adapter.MyListQuery_ResponseAdapter
import lightbox.graphql.selections.MyListQuerySelections

public class MyListQuery : Query<MyListQuery.Data> {
    public override fun document(): String = OPERATION_DOCUMENT

    public override fun name(): String = OPERATION_NAME

    public override fun id(): String = OPERATION_ID

    public override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // this operation does not have variables
    }

    public override fun adapter(): Adapter<Data> = MyListQuery_ResponseAdapter.Data.obj()

    public override fun rootField(): CompiledField = CompiledField.Builder("data", lightbox.graphql.type.Query.type).selections(MyListQuerySelections.__root).build()

    /**
     * Since there are no variables, all instances describe the same request, so any two instances
     * of exactly this class are equal and share the class-based hashCode().
     */
    public override fun equals(other: Any?): Boolean {
        return other != null && other.javaClass == this.javaClass
    }

    public override fun hashCode(): Int = MyListQuery::class.hashCode()

    public data class Data(
        public val mylist: Mylist,
    ) : Query.Data

    public data class Mylist(
        public val items: List<Item>,
    )

    /**
     * Only id is requested, so any other item details need a separate query.
     */
    public data class Item(
        public val id: String,
    )

    public companion object {
        public const val OPERATION_ID: String = "72ae15cb60596180e5939cd55adab70108e3b584e13c46e13076163dcdd4d83d"

        public const val OPERATION_NAME: String = "MyList"

        public val OPERATION_DOCUMENT: String
            get() = "query MyList { mylist { items { id } } }"
    }
}
