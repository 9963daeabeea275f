/*
 * Exercises the generated Apollo operation classes without a network. Each test either feeds a
 * JSON string through an in-memory reader into parseResponse or writes variables with
 * variablesJson, and then checks the typed result. The cases cover polymorphic component fragments
 * including an unknown typename, null list entries, optional variables that are absent versus
 * present as null, and a response missing a required field.
 */
package lightbox.graphql

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.jsonReader
import com.apollographql.apollo.api.parseResponse
import com.apollographql.apollo.api.variablesJson
import lightbox.graphql.type.AccountInput
import lightbox.graphql.type.ProductType
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test

class GraphqlOperationsTest {
  /**
   * Wraps the text in an okio Buffer so parseResponse can read it as a JSON stream.
   */
  private fun json(text: String) = Buffer().writeUtf8(text).jsonReader()

  @Test
  fun screenQueryResponseFillsTheFragmentOfEachComponentKind() {
    // Each component's __typename decides which inline fragment is filled; Survey matches none of
    // them and must still parse.
    val data = ScreenQuery("home").parseResponse(json("""{"data":{
      "screen":{"id":"s1","title":"Home","path":"/home","templateId":"t","components":[
        {"__typename":"CategoryComponent","items":[{"id":"c","name":"Drama","selected":true}]},
        {"__typename":"Markdown","copy":"Hello"},
        {"__typename":"Carousel","id":"car1","header":"New","tiles":[]},
        {"__typename":"TitleComponent","title":{"productType":"TVOD","keyart":{"uri":"k"},
          "rentable":true,"id":"t1","ldId":"ld1","title":"Film","isComingSoon":false,
          "isLeavingSoon":false,"genres":["Drama"],"offline":{"enabled":true},"tile":{"image":"i"},
          "videoEncodings":[],"videoExtras":[],"actors":[{"__typename":"Actor","name":"Ann",
          "role":"Lead"},null],"directors":[],"quotes":[],"products":[{"id":"p1"}]}},
        {"__typename":"Survey"}]},
      "serviceMessages":[],
      "marketComponent":{"banner":{"contentItem":{"__typename":"Screen","id":"s2","path":"/kids",
        "isBrandScreen":true},"title":"Kids","link":"l","mobile":["m"],"position":2}}}}""")).dataOrThrow()

    val components = data.screen!!.components
    assertEquals(listOf("Drama"), components[0].onCategoryComponent!!.items.map { it.name })
    assertEquals("Hello", components[1].onMarkdown!!.copy)
    // The carousel's fields are read through the named carouselFields fragment, not directly from
    // onCarousel.
    assertEquals("car1", components[2].onCarousel!!.carouselFields.id)
    val title = components[3].onTitleComponent!!.title
    assertEquals(ProductType.TVOD, title.productType)
    // actors holds nullable entries, so the JSON null stays a null element instead of failing the
    // parse.
    assertEquals("Ann", title.actors[0]!!.talent.name)
    assertNull(title.actors[1])
    val unknown = components[4]
    assertEquals("Survey", unknown.__typename)
    // The elvis chain is null only when all three of these fragments are null.
    assertNull(unknown.onCarousel ?: unknown.onMarkdown ?: unknown.onTitleComponent)
    val banner = data.marketComponent.banner!!
    // The banner's contentItem has typename Screen, so onScreen is filled and onTitle stays null.
    assertEquals("/kids", banner.contentItem!!.onScreen!!.path)
    assertNull(banner.contentItem!!.onTitle)
  }

  @Test
  fun absentOptionalVariablesAreLeftOutAndPresentOnesWritten() {
    // Only selectedProfile is present, so every field left as Optional.Absent is omitted from the
    // written JSON.
    val account = AccountInput(selectedProfile = Optional.present("p2"))
    assertEquals("""{"account":{"selectedProfile":"p2"}}""",
        SwitchProfileMutation(account).variablesJson(CustomScalarAdapters.Empty))
    // Optional.present(null) writes an explicit null for pin, while the default absent pin above
    // is omitted entirely.
    assertEquals("""{"account":{"selectedProfile":"p2"},"pin":null}""",
        SwitchProfileMutation(account, Optional.present(null)).variablesJson(CustomScalarAdapters.Empty))
  }

  @Test
  fun mutationResponseIsParsedAndAMissingRequiredFieldFails() {
    val mutation = DeleteProfileMutation("p1")
    val data = mutation.parseResponse(json(
        """{"data":{"deleteProfile":{"selectedProfile":null,"session":{"token":"tok"}}}}""")).dataOrThrow()
    assertEquals("tok", data.deleteProfile.session.token)
    assertNull(data.deleteProfile.selectedProfile)

    // session is required in deleteProfile, so without it parseResponse returns no data and holds
    // the error in exception instead of throwing.
    val broken = mutation.parseResponse(json("""{"data":{"deleteProfile":{"selectedProfile":"p"}}}"""))
    assertNull(broken.data)
    assertNotNull(broken.exception)
  }
}
