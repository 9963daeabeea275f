package player;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

import lightbox.graphql.RecommendationsQuery;

import nz.co.velvevex.datamapper.CarouselItem;

import org.jetbrains.annotations.NotNull;

/**
 * Delegate responsible for managing recommendation rail state and data.
 */
public interface RecommendationRailDelegate {
/**
 * Loads recommendations for the rail.
 */
void loadRecommendations();

/**
 * Observes the current recommendation data.
 * @returns StateFlow containing the recommendation list
 */
@NotNull
StateFlow<List<CarouselItem>> observeCarouselItems();

/**
 * Observes whether the recommendation rail is currently visible.
 * @returns StateFlow indicating visibility state
 */
@NotNull
StateFlow<Boolean> observeVisible();

/**
 * Shows the recommendation rail.
 */
void showRail();

/**
 * Hides the recommendation rail.
 */
void hideRail();

/**
 * Updates the rail with newly loaded recommendation data.
 */
void onRecommendationsLoaded(@NotNull
RecommendationRailDelegate self, @NotNull
RecommendationsQuery.Data data);
}
