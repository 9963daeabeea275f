/*
 * Turns the current-profile query's JSON response into nested Data, Account and Profile values,
 * and writes them back out in the same shape. Data reads "account" through Account, which reads a
 * list through Profile, so control descends one object level per adapter. Each fromJson starts
 * with the reader already inside its object; the obj() and list() wrappers around nested adapters
 * handle the surrounding braces and brackets. Each toJson writes only names and values, so the
 * caller must have opened the enclosing object first.
 */
package lightbox.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import lightbox.graphql.CurrentProfileNameQuery
import lightbox.graphql.type.Gender
import lightbox.graphql.type.adapter.Gender_ResponseAdapter

object CurrentProfileNameQuery_ResponseAdapter {

   object Data : Adapter<CurrentProfileNameQuery.Data> {
      /**
       * The position of each key in this list is the index selectName returns, so the list must
       * line up with the branches of the when below.
       */
      val RESPONSE_NAMES = listOf("account")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentProfileNameQuery.Data {
         var _account: CurrentProfileNameQuery.Account? = null

         // Keys are consumed until selectName yields something other than a listed index; a key
         // seen twice overwrites the earlier value.
         while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
               0 -> _account = Account.obj().fromJson(reader, customScalarAdapters)
               else -> break
            }
         }

         // missingField returns Nothing, so a response without "account" stops parsing with an
         // error instead of building Data with a null.
         return CurrentProfileNameQuery.Data(_account ?: missingField(reader, "account"))
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentProfileNameQuery.Data) {
         writer.name("account")
         Account.obj().toJson(writer, customScalarAdapters, value.account)
      }
   }


   object Account : Adapter<CurrentProfileNameQuery.Account> {
      val RESPONSE_NAMES = listOf("selectedProfile", "profiles")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentProfileNameQuery.Account {
         var _selectedProfile: String? = null
         var _profiles: List<CurrentProfileNameQuery.Profile>? = null

         while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
               // An absent "selectedProfile" and an explicit JSON null both leave this as null, so
               // the two cases cannot be told apart afterwards.
               0 -> _selectedProfile = NullableStringAdapter.fromJson(reader, customScalarAdapters)
               1 -> _profiles = Profile.obj().list().fromJson(reader, customScalarAdapters)
               else -> break
            }
         }

         // Only "profiles" is required; an empty JSON array counts as present and gives an empty
         // list, not a missing-field error.
         return CurrentProfileNameQuery.Account(
            _selectedProfile,
            _profiles ?: missingField(reader, "profiles")
         )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentProfileNameQuery.Account) {
         writer.name("selectedProfile")
         NullableStringAdapter.toJson(writer, customScalarAdapters, value.selectedProfile)

         writer.name("profiles")
         Profile.obj().list().toJson(writer, customScalarAdapters, value.profiles)
      }
   }


   object Profile : Adapter<CurrentProfileNameQuery.Profile> {
      val RESPONSE_NAMES = listOf("id", "gender", "birthYear", "name")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentProfileNameQuery.Profile {
         var _id: String? = null
         var _gender: Gender? = null
         var _birthYear: Int? = null
         var _name: String? = null

         while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
               0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
               1 -> _gender = Gender_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
               2 -> _birthYear = NullableIntAdapter.fromJson(reader, customScalarAdapters)
               3 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
               else -> break
            }
         }

         // For example, {"id":"p1","gender":null,"name":"n1"} yields Profile("p1", null, null,
         // "n1"), while dropping "name" makes missingField fail the whole parse.
         return CurrentProfileNameQuery.Profile(
            _id ?: missingField(reader, "id"),
            _gender,
            _birthYear,
            _name ?: missingField(reader, "name")
         )
      }

      /**
       * Keys are written in a fixed order, and gender and birthYear are written as JSON null
       * rather than left out when unset.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentProfileNameQuery.Profile) {
         writer.name("id")
         StringAdapter.toJson(writer, customScalarAdapters, value.id)

         writer.name("gender")
         Gender_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.gender)

         writer.name("birthYear")
         NullableIntAdapter.toJson(writer, customScalarAdapters, value.birthYear)

         writer.name("name")
         StringAdapter.toJson(writer, customScalarAdapters, value.name)
      }
   }
}
