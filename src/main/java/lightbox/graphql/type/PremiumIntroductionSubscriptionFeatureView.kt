package lightbox.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 * Holds the GraphQL schema descriptor for the PremiumIntroductionSubscriptionFeatureView object
 * type in its companion.
 */
public class PremiumIntroductionSubscriptionFeatureView {
    public companion object {
        public val type: ObjectType = ObjectType.Builder("PremiumIntroductionSubscriptionFeatureView").build()
    }
}
