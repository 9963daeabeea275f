/*
 * Describes the GraphQL union type Component, whose twenty member object types are passed to
 * UnionType after its name. Each member is read from that class's companion type field.
 */
package lightbox.graphql.type

import com.apollographql.apollo.api.UnionType

public class Component {
  public companion object {
    public val type: UnionType = UnionType(
	"Component",
	Carousel.type,
	Hotspot.type,
	Grid.type,
	Tabs.type,
	TitleComponent.type,
	SeriesComponent.type,
	CategoryComponent.type,
	Markdown.type,
	Callout.type,
	Survey.type,
	HTML.type,
	VideoFeature.type,
	MediaBar.type,
	PromotionalTileComponent.type,
	PromotionalGridComponent.type,
	BrandScreenHeader.type,
	CallForAction.type,
	HighlightedContent.type,
	AccordionComponent.type,
	FeaturedTabComponent.type
)
  }
}
