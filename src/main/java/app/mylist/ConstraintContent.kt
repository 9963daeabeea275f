/*
 * Builds the content of the My List screen inside a Compose ConstraintLayout and links the
 * layout's constraints to that content. View model flows are collected as lifecycle-aware state:
 * the item list picks one of three bodies (a progress indicator, an empty state with optional
 * per-tab action, or a grid), and the selected tab drives both the empty-state text and the tab
 * row highlight. Every pass resets the shared ConstraintLayoutScope, creates references in a fixed
 * order, attaches constraints while composing, and only then, in a SideEffect, hands a snapshot of
 * those constraints to ConstraintSetSideEffect. That class either seeds the start and end
 * constraint sets or sends the new set to the channel. The lazy grid state is shared between the
 * grid and the tab click handlers.
 */
package app.mylist

import analytics.SegmentHelper

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.getCurrentCompositeKeyHash
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.RawConstraintSet
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import app.R

import otherui.CommonButton
import components.CommonButtonDefaults
import otherui.GradientProgressIndicator
import components.MainTopAppBar

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.SourceDebugExtension

import kotlinx.coroutines.channels.Channel

import lightbox.graphql.type.DisplayMode

import sizing.GridColumns

import theme.AppTheme
import theme.tabRowBackground
import theme.tabRowBorder
import theme.titleTextStyle

/**
 * ConstraintLayout content of the My List screen.
 */
@SourceDebugExtension(["""SMAP
ConstraintLayout.kt
Kotlin
*S Kotlin
*F
+ 1 ConstraintLayout.kt
androidx/constraintlayout/compose/ConstraintLayoutKt${'$'}ConstraintLayout${'$'}contentDelegate${'$'}1
+ 2 MyListFragment.kt
nz/co/velvevex/main/myneon/MyListFragmentKt
+ 3 Composer.kt
androidx/compose/runtime/ComposerKt
+ 4 Dp.kt
androidx/compose/ui/unit/DpKt
+ 5 Column.kt
androidx/compose/foundation/layout/ColumnKt
+ 6 Layout.kt
androidx/compose/ui/layout/LayoutKt
+ 7 Composables.kt
androidx/compose/runtime/ComposablesKt
+ 8 Composer.kt
androidx/compose/runtime/Updater
+ 9 FilterTabRow.kt
FilterTabRowKt
+ 10 Row.kt
androidx/compose/foundation/layout/RowKt
*L
1#1,2303:1
146#2,19:2304
171#2,3:2329
180#2:2338
181#2:2340
172#2:2341
183#2,27:2375
212#2,4:2408
208#2:2412
223#2,14:2413
239#2,4:2433
235#2:2437
250#2,14:2438
266#2,4:2458
262#2:2462
277#2,14:2463
293#2,4:2483
289#2:2487
306#2:2488
308#2,6:2493
322#2:2505
321#2,6:2506
327#2:2513
320#2,9:2515
311#2:2530
358#2:2531
364#2:2538
378#2:2539
348#2:2540
389#2:2541
388#2:2548
396#2,5:2598
404#2,8:2609
415#2:2623
407#2:2624
419#2,4:2625
426#2:2635
418#2:2636
430#2,4:2637
437#2:2647
429#2,11:2648
440#2:2664
1247#3,6:2323
1247#3,6:2332
1247#3,6:2402
1247#3,6:2427
1247#3,6:2452
1247#3,6:2477
1247#3,6:2499
1247#3,6:2524
1247#3,6:2532
1247#3,6:2542
1247#3,6:2603
1247#3,6:2617
1247#3,6:2629
1247#3,6:2641
1225#3,6:2665
113#4:2339
113#4:2512
113#4:2514
113#4:2555
87#5,6:2342
94#5:2492
79#6,6:2348
86#6,3:2363
89#6,2:2372
93#6:2491
79#6,6:2571
86#6,3:2586
89#6,2:2595
93#6:2661
347#7,9:2354
356#7:2374
357#7,2:2489
347#7,9:2577
356#7:2597
357#7,2:2659
4206#8,6:2366
4206#8,6:2589
34#9,6:2549
40#9,5:2556
47#9:2663
99#10:2561
96#10,9:2562
106#10:2662
*S KotlinDebug
*F
+ 1 MyListFragment.kt
nz/co/velvevex/main/myneon/MyListFragmentKt
+ 2 ConstraintLayout.kt
androidx/constraintlayout/compose/ConstraintLayoutKt${'$'}ConstraintLayout${'$'}contentDelegate${'$'}1
*L
164#1:2323,6
173#1:2332,6
209#1:2402,6
236#1:2427,6
263#1:2452,6
290#1:2477,6
313#1:2499,6
328#1:2524,6
358#1:2532,6
389#1:2542,6
400#1:2603,6
411#1:2617,6
422#1:2629,6
433#1:2641,6
180#1:2339
326#1:2512
327#1:2514
388#1:2555
172#1:2342,6
172#1:2492
172#1:2348,6
172#1:2363,3
172#1:2372,2
172#1:2491
388#1:2571,6
388#1:2586,3
388#1:2595,2
388#1:2661
172#1:2354,9
172#1:2374
172#1:2489,2
388#1:2577,9
388#1:2597
388#1:2659,2
172#1:2366,6
388#1:2589,6
388#1:2549,6
388#1:2556,5
388#1:2663
388#1:2561
388#1:2562,9
388#1:2662
384#2:2665,6
*E
"""])
/**
 * Content lambda passed to ConstraintLayout, taking the composer and the changed bitmask; invoke
 * forwards to renderContent. Its fields are the layout's shared state (contentTracker,
 * compositionSource, scope, channel, start and end constraint sets) plus the screen inputs: the
 * view model, the analytics helper, callbacks and the showActionsState flag.
 */
class ConstraintContent constructor(
    val contentTracker: MutableState<Unit>,
    val compositionSource: Ref<CompositionSource>,
    val scope: ConstraintLayoutScope,
    val channel: Channel<ConstraintSet>,
    val startConstraintSet: MutableState<ConstraintSet?>,
    val endConstraintSet: MutableState<ConstraintSet?>,
    val viewModel: MyListViewModel,
    val segmentHelper: SegmentHelper,
    val onItemAction: (Any?) -> Unit,
    val onEmptyAction: (Int) -> Unit,
    val showActionsState: State<Boolean>,
    val onTopBarAction: () -> Unit
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {

    // Runs on every recomposition of the layout content. It must reset the scope before creating
    // refs and must attach every constrainAs modifier before the SideEffect snapshots the scope,
    // because the published ConstraintSet is cloned from whatever the scope holds at that point.
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    fun renderContent(composer: Composer, changed: Int) {
        // Compose's skip check: low bits equal to 2 mean no input changed, so when the composer
        // allows skipping the previous output is reused.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // Tracing brackets the body only while a trace is recording; the matching traceEventEnd at
        // the end uses the same check.
        if (isTraceInProgress()) {
            traceEventStart(
                -74958949,
                changed,
                -1,
                "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)"
            )
        }

        // Writes contentTracker on each composition of this content, so readers of that state are
        // tied to content recomposition.
        contentTracker.value = Unit
        // Only the first marker sticks: a source already set to something other than Unknown is
        // left alone.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }

        // Clears refs and constraints from the previous pass, so the createRefs calls below hand
        // out refs in the same order and each ref keeps its identity across recompositions. The
        // remembered constraint lambdas are keyed on those refs through composer.changed.
        scope.reset()

        // Alias for the scope, used as the receiver of constrainAs in the with blocks below.
        val theme = scope

        // This group closes only after the tab row node ends, so it wraps the body, the top bar
        // and the tabs.
        composer.startReplaceGroup(1549271636)

        // Refs are taken in a fixed order each pass. The loading body uses content, the empty
        // state uses contentBarrier, the grid uses topAppBarAnchor, and the tab row uses
        // topAppBarBarrier.
        val topAppBarRef = theme.createRefs()
        val topAppBar = topAppBarRef.component1()
        val topAppBarBarrier = topAppBarRef.component2()
        val topAppBarAnchor = topAppBarRef.component3()

        val contentRef = theme.createRefs()
        val content = contentRef.component1()
        val contentBarrier = contentRef.component2()

        // Four view model flows are collected with the library's lifecycle-aware defaults. The
        // tab, display mode and actions-hidden values are read lazily further down, so only parts
        // that read them track their changes.
        val actionsHiddenState = collectAsStateWithLifecycle(viewModel.actionsHiddenFlow, null, null, null, composer, 0, 7)
        val selectedTabState = collectAsStateWithLifecycle(viewModel.selectedTabFlow, null, null, null, composer, 0, 7)
        val displayModeState = collectAsStateWithLifecycle(viewModel.displayModeFlow, null, null, null, composer, 0, 7)
        // The list decides the body. Null shows the progress indicator, an empty list shows the
        // empty state, and a non-empty list shows the grid. Only one body is composed in a pass.
        val contentList = readContentListValue(collectAsStateWithLifecycle(viewModel.itemsFlow, null, null, null, composer, 0, 7))

        // Horizontal padding dimension shared by the grid's start and end padding and the tab row
        // constraints.
        val borderSize = dimensionResource(R.dimen.my_list_horizontal_padding, composer, 0)

        // Starts at item 0 with offset 0. It is remembered here, outside the body branches, so the
        // same state survives switching between bodies. The grid and all four tab click handlers
        // receive it.
        val lazyGridState = rememberLazyGridState(0, 0, composer, 0, 3)

        if (contentList == null) {
            composer.startReplaceGroup(1549570940)
            val loadingModifier = Modifier
            // LoadingConstraints has no inputs, so it is stored once on first composition and
            // never rebuilt.
            var loadingConstrainStart = composer.rememberedValue()
            if (loadingConstrainStart == Composer.Empty) {
                loadingConstrainStart = LoadingConstraints
                composer.updateRememberedValue(loadingConstrainStart)
            }
            // Progress indicator constrained as the content ref; it fills the body while the list
            // is still null.
            GradientProgressIndicator(
                with(theme) {
                    loadingModifier.constrainAs(content, loadingConstrainStart as (ConstrainScope) -> Unit)
                },
                false,
                false,
                false,
                composer,
                0,
                14
            )
            composer.endReplaceGroup()
        } else if (contentList.isEmpty()) {
            // Empty-state body: a centred column holding a title, a tab-specific message and an
            // optional action button.
            composer.startReplaceGroup(1550119392)
            val errorModifier = Modifier
            // Same remember-once pattern as the loading constraints, with no keys because
            // EmptyStateConstraints captures nothing.
            var errorConstrainBox = composer.rememberedValue()
            val composerCompanion = Composer
            if (errorConstrainBox == composerCompanion.Empty) {
                errorConstrainBox = EmptyStateConstraints
                composer.updateRememberedValue(errorConstrainBox)
            }
            val errorModifier2 = with(theme) {
                errorModifier.constrainAs(contentBarrier, errorConstrainBox as (ConstrainScope) -> Unit)
            }

            val errorColumnModifier = Arrangement
            val errorSpacing = 23.dp
            val errorAlignment = Alignment
            // Children are spaced 23 dp apart, centred vertically as a group and centred
            // horizontally each.
            val errorCenterColumn: MeasurePolicy = columnMeasurePolicy(
                errorColumnModifier.spacedBy(errorSpacing, errorAlignment.CenterVertically),
                errorAlignment.CenterHorizontally,
                composer,
                54
            )
            // What follows emits the column's layout node by hand. The composer reuses the
            // existing node unless inserting, then sets the measure policy, composition locals,
            // key hash and modifier. The node stays open until endNode after the tab-specific
            // children.
            val compositeKeyHash = getCurrentCompositeKeyHash(composer, 0)
            val localMap = composer.currentCompositionLocalMap
            val materialized: Modifier = composer.materializeModifier(errorModifier2)
            val nodeCompanion = ComposeUiNode.Companion
            val nodeConstructor = nodeCompanion.Constructor
            // Guards against emitting a UI node when the composer has no applier.
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            val nodeUpdater = Updater<ComposeUiNode>(composer)
            nodeUpdater.set(errorCenterColumn, nodeCompanion.SetMeasurePolicy)
            nodeUpdater.set(localMap, nodeCompanion.SetResolvedCompositionLocals)
            val setCompositeKeyHash = nodeCompanion.SetCompositeKeyHash
            // The composite key hash is written to the node only when the node is new or the hash
            // differs from the remembered one, which avoids redundant node updates on
            // recomposition.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            nodeUpdater.set(materialized, nodeCompanion.SetModifier)
            val columnScope = ColumnScopeInstance
            val errorMessage = stringResource(R.string.my_list_empty_title, composer, 0)
            // Full width with centred alignment keeps multi-line titles centred inside the column
            // instead of hugging its start edge.
            val errorTextModifier = errorModifier.fillMaxWidth().wrapContentHeight()
            val appTheme = AppTheme
            val errorTextColor = appTheme.colors(composer, 6).primaryText
            val textAlign = TextAlign
            Text(
                errorMessage,
                errorTextModifier,
                errorTextColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                textAlign.Center,
                0L,
                0,
                false,
                0,
                0,
                null,
                titleTextStyle,
                composer,
                48,
                1572864,
                65016
            )
            // The button is shown only when showActionsState's flag reads true and
            // actionsHiddenState's flag reads false. For example, true and false shows it; true
            // and true hides it.
            val showRefreshButton = readFlagC(showActionsState) && !readFlagD(actionsHiddenState)
            val selectedTabKey = readIntValue(selectedTabState)

            // Tabs 0 to 3 each add a message and a possible button in their own group. Any other
            // value, such as 4 or -1, adds an empty group, so the column then holds only the
            // title.
            when (selectedTabKey) {
                0 -> {
                    composer.startReplaceGroup(-1833717890)
                    val refreshMessage = stringResource(R.string.my_list_empty_first_tab, composer, 0)
                    Text(
                        refreshMessage,
                        errorModifier.fillMaxWidth().wrapContentHeight(),
                        appTheme.colors(composer, 6).secondaryText,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        textAlign.Center,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        appTheme.typography(composer, 6).body,
                        composer,
                        48,
                        0,
                        65016
                    )
                    // When the button is hidden, the else branch opens an empty placeholder group.
                    // That way the group closed just below always matches whichever branch ran.
                    if (showRefreshButton) {
                        composer.startReplaceGroup(-1833166121)
                        // The non-short-circuit `or` makes both changed() calls run every time,
                        // which keeps the composer's slot reads in the same order. A short-circuit
                        // would skip a slot and misalign later remembered values. The action is
                        // rebuilt whenever the callback or tab index changes.
                        val invalid = composer.changed(onEmptyAction) or composer.changed(selectedTabKey)
                        var refreshAction = composer.rememberedValue()
                        if (invalid || refreshAction == composerCompanion.Empty) {
                            refreshAction = FirstTabEmptyAction(onEmptyAction, selectedTabKey)
                            composer.updateRememberedValue(refreshAction)
                        }
                        // Tab 0's button uses the default style with its own label from
                        // MyListComposables.
                        CommonButton(
                            refreshAction as () -> Unit,
                            errorModifier.fillMaxWidth().wrapContentHeight(),
                            false,
                            null,
                            CommonButtonDefaults.defaultStyle(composer, 6),
                            MyListComposables.getFourthButton(),
                            composer,
                            196656,
                            12
                        )
                    } else {
                        composer.startReplaceGroup(-1841636189)
                    }
                    // Closes the button-or-placeholder group; the next line closes the tab 0
                    // group.
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                }

                1 -> {
                    composer.startReplaceGroup(-1832366879)
                    val refreshMessage = stringResource(R.string.my_list_empty_second_tab, composer, 0)
                    Text(
                        refreshMessage,
                        errorModifier.fillMaxWidth().wrapContentHeight(),
                        appTheme.colors(composer, 6).secondaryText,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        textAlign.Center,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        appTheme.typography(composer, 6).body,
                        composer,
                        48,
                        0,
                        65016
                    )
                    if (showRefreshButton) {
                        composer.startReplaceGroup(-1831816071)
                        // Same keying as tab 0: the action captures onEmptyAction and the tab
                        // index, so it is rebuilt when either changes.
                        val invalid = composer.changed(onEmptyAction) or composer.changed(selectedTabKey)
                        var refreshAction = composer.rememberedValue()
                        if (invalid || refreshAction == composerCompanion.Empty) {
                            refreshAction = SecondTabEmptyAction(onEmptyAction, selectedTabKey)
                            composer.updateRememberedValue(refreshAction)
                        }
                        CommonButton(
                            refreshAction as () -> Unit,
                            errorModifier.fillMaxWidth().wrapContentHeight(),
                            false,
                            null,
                            CommonButtonDefaults.defaultStyle(composer, 6),
                            MyListComposables.getSecondButton(),
                            composer,
                            196656,
                            12
                        )
                    } else {
                        composer.startReplaceGroup(-1841636189)
                    }
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                }

                2 -> {
                    composer.startReplaceGroup(-1831014535)
                    val refreshMessage = stringResource(R.string.my_list_empty_third_tab, composer, 0)
                    Text(
                        refreshMessage,
                        errorModifier.fillMaxWidth().wrapContentHeight(),
                        appTheme.colors(composer, 6).secondaryText,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        textAlign.Center,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        appTheme.typography(composer, 6).body,
                        composer,
                        48,
                        0,
                        65016
                    )
                    if (showRefreshButton) {
                        composer.startReplaceGroup(-1830459883)
                        // Same keying as the other tabs, here capturing index 2.
                        val invalid = composer.changed(onEmptyAction) or composer.changed(selectedTabKey)
                        var refreshAction = composer.rememberedValue()
                        if (invalid || refreshAction == composerCompanion.Empty) {
                            refreshAction = ThirdTabEmptyAction(onEmptyAction, selectedTabKey)
                            composer.updateRememberedValue(refreshAction)
                        }
                        CommonButton(
                            refreshAction as () -> Unit,
                            errorModifier.fillMaxWidth().wrapContentHeight(),
                            false,
                            null,
                            CommonButtonDefaults.defaultStyle(composer, 6),
                            MyListComposables.getThirdButton(),
                            composer,
                            196656,
                            12
                        )
                    } else {
                        composer.startReplaceGroup(-1841636189)
                    }
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                }

                3 -> {
                    composer.startReplaceGroup(-1829653418)
                    val refreshMessage = stringResource(R.string.my_list_empty_fourth_tab, composer, 0)
                    Text(
                        refreshMessage,
                        errorModifier.fillMaxWidth().wrapContentHeight(),
                        appTheme.colors(composer, 6).secondaryText,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        textAlign.Center,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        appTheme.typography(composer, 6).body,
                        composer,
                        48,
                        0,
                        65016
                    )
                    if (showRefreshButton) {
                        composer.startReplaceGroup(-1829097805)
                        val invalid = composer.changed(onEmptyAction) or composer.changed(selectedTabKey)
                        var refreshAction = composer.rememberedValue()
                        if (invalid || refreshAction == composerCompanion.Empty) {
                            refreshAction = FourthTabEmptyAction(onEmptyAction, selectedTabKey)
                            composer.updateRememberedValue(refreshAction)
                        }
                        // Only tab 3's button uses the alternate button style; tabs 0 to 2 use the
                        // default style.
                        CommonButton(
                            refreshAction as () -> Unit,
                            errorModifier.fillMaxWidth().wrapContentHeight(),
                            false,
                            null,
                            CommonButtonDefaults.alternateStyle(composer, 6),
                            MyListComposables.getFirstButton(),
                            composer,
                            196656,
                            12
                        )
                    } else {
                        composer.startReplaceGroup(-1841636189)
                    }
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                }

                else -> {
                    // An empty group with the same key as the hidden-button placeholder keeps the
                    // column's group structure balanced for unexpected tab values.
                    composer.startReplaceGroup(-1841636189)
                    composer.endReplaceGroup()
                }
            }
            // Closes the column node opened by startReusableNode; the following call closes the
            // empty-state group.
            composer.endNode()
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1556618666)
            // Any display mode other than PORTRAIT counts as non-portrait. The result feeds both
            // the column count and the grid content builder.
            val isPortrait = readDisplayModeValue(displayModeState) == DisplayMode.PORTRAIT

            val columns = GridColumns.count(isPortrait, composer, 0)
            // Fixed column count: every row has exactly the number of cells GridColumns.count
            // returns for the current orientation.
            val gridState = GridCells.Fixed(columns)

            val gridModifier = Modifier
            // The grid is placed relative to the tab row's ref, so its constraints are rebuilt
            // only when that ref changes.
            val gridConstraintsInvalid = composer.changed(topAppBarBarrier)
            var gridConstrainBelow = composer.rememberedValue()
            if (gridConstraintsInvalid || gridConstrainBelow == Composer.Empty) {
                gridConstrainBelow = GridConstraints(topAppBarBarrier)
                composer.updateRememberedValue(gridConstrainBelow)
            }
            val gridModifier2 = with(theme) {
                gridModifier.constrainAs(topAppBarAnchor, gridConstrainBelow as (ConstrainScope) -> Unit)
            }
            // No top padding: the top edge comes from the constraints below the tab row, while
            // start, end and bottom use dimension resources.
            val gridPadding: PaddingValues = PaddingValues(
                start = borderSize,
                end = borderSize,
                bottom = dimensionResource(R.dimen.my_list_bottom_padding, composer, 0)
            )
            val gridArrangement = Arrangement
            // Both arrangements put 8 dp between cells, horizontally and vertically.
            val gridSpacing = 8
            val horizontalSpacing = gridArrangement.spacedBy(gridSpacing.dp)
            val verticalSpacing = gridArrangement.spacedBy(gridSpacing.dp)
            // changedInstance compares by identity. A new list object with equal contents still
            // rebuilds the grid content, while the same list instance with the same inputs reuses
            // the remembered builder.
            val listChanged = composer.changedInstance(contentList)
            // Non-short-circuit `or` keeps all four change checks running in the same order on
            // every pass. The builder is rebuilt if the analytics helper, list, orientation or
            // item callback changes.
            val gridContentInvalid = composer.changedInstance(segmentHelper) or listChanged or
                composer.changed(isPortrait) or composer.changed(onItemAction)
            var gridContent = composer.rememberedValue()
            if (gridContentInvalid || gridContent == Composer.Empty) {
                gridContent = LazyGridContentBuilder(contentList, segmentHelper, isPortrait, onItemAction)
                composer.updateRememberedValue(gridContent)
            }

            // The shared lazyGridState is passed here, so the scroll position survives
            // recomposition and is the same object the tab handlers receive.
            LazyVerticalGrid(
                gridState,
                gridModifier2,
                lazyGridState,
                gridPadding,
                false,
                verticalSpacing,
                horizontalSpacing,
                null,
                false,
                null,
                gridContent as LazyGridScope.() -> Unit,
                composer,
                1769472,
                0,
                912
            )
            composer.endReplaceGroup()
        }

        // The top bar and tab row follow the body and are composed on every pass, whichever body
        // was chosen.
        val titleContent = MyListComposables.getTitleText()
        val baseModifier = Modifier
        var topBarConstraints = composer.rememberedValue()
        val composerCompanion = Composer
        // TopBarConstraints captures nothing, so it is remembered once like the loading and
        // empty-state constraints.
        if (topBarConstraints == composerCompanion.Empty) {
            topBarConstraints = TopBarConstraints
            composer.updateRememberedValue(topBarConstraints)
        }
        // rememberComposableLambda keeps each slot lambda's instance stable across recompositions
        // while refreshing what it captures: onTopBarAction for the first and showActionsState for
        // the second.
        MainTopAppBar(
            titleContent,
            with(theme) {
                baseModifier.constrainAs(topAppBar, topBarConstraints as (ConstrainScope) -> Unit)
            },
            rememberComposableLambda(51444652, true, TopBarActionContent(onTopBarAction), composer, 54),
            rememberComposableLambda(421490147, true, SelectFirstTabAction(showActionsState), composer, 54),
            null,
            composer,
            3462,
            16
        )

        // Tab row constraints depend on the padding size and the top bar ref, so a change in
        // either rebuilds them.
        val tabRowInvalid = composer.changed(borderSize) or composer.changed(topAppBar)
        var tabRowConstraints = composer.rememberedValue()
        if (tabRowInvalid || tabRowConstraints == composerCompanion.Empty) {
            tabRowConstraints = TabRowConstraints(borderSize, topAppBar)
            composer.updateRememberedValue(tabRowConstraints)
        }
        // Modifier order matters here. Background and 1 dp border are applied before the 8 dp
        // padding, so both cover the padded area and the tabs sit 8 dp inside the border.
        val tabsModifier = with(theme) {
            baseModifier.constrainAs(topAppBarBarrier, tabRowConstraints as (ConstrainScope) -> Unit)
        }
            .background(tabRowBackground, RectangleShape)
            .border(1.dp, tabRowBorder, RectangleShape)
            .padding(8.dp)
        val tabsAlignment = Alignment.CenterVertically
        // Tabs are packed from the start edge and centred vertically within the row.
        val tabsRow: MeasurePolicy = rowMeasurePolicy(Arrangement.Start, tabsAlignment, composer, 48)
        // Same manual node emission as the empty-state column, this time for the tab row. It stays
        // open until the four tabs are added.
        val tabsKeyHash = getCurrentCompositeKeyHash(composer, 0)
        val tabsLocalMap = composer.currentCompositionLocalMap
        val tabsMaterialized: Modifier = composer.materializeModifier(tabsModifier)
        val tabsNodeCompanion = ComposeUiNode.Companion
        val tabsNodeConstructor = tabsNodeCompanion.Constructor
        if (composer.applier == null) {
            invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(tabsNodeConstructor)
        } else {
            composer.useNode()
        }
        val tabsUpdater = Updater<ComposeUiNode>(composer)
        tabsUpdater.set(tabsRow, tabsNodeCompanion.SetMeasurePolicy)
        tabsUpdater.set(tabsLocalMap, tabsNodeCompanion.SetResolvedCompositionLocals)
        val setTabsKeyHash = tabsNodeCompanion.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != tabsKeyHash) {
            composer.updateRememberedValue(tabsKeyHash)
            composer.apply(tabsKeyHash, setTabsKeyHash)
        }
        tabsUpdater.set(tabsMaterialized, tabsNodeCompanion.SetModifier)
        val rowScope = RowScopeInstance

        val firstTabLabel = stringResource(R.string.my_list_tab_first, composer, 0)
        // A tab is selected when the collected tab index equals its position: 0 here, then 1, 2
        // and 3 for the following tabs.
        val firstTabSelected = readIntValue(selectedTabState) == 0
        // Each click handler captures the view model instance and the shared grid state, and is
        // rebuilt only when one of them changes.
        val firstTabInvalid = composer.changedInstance(viewModel) or composer.changed(lazyGridState)
        var firstTabClick = composer.rememberedValue()
        if (firstTabInvalid || firstTabClick == composerCompanion.Empty) {
            firstTabClick = FirstFilterTabClick(viewModel, lazyGridState)
            composer.updateRememberedValue(firstTabClick)
        }
        FilterTab(firstTabLabel, firstTabSelected, false, firstTabClick as () -> Unit, baseModifier.wrapContentWidth(), composer, 24960, 0)

        val secondTabLabel = stringResource(R.string.my_list_tab_second, composer, 0)
        val secondTabSelected = readIntValue(selectedTabState) == 1
        val secondTabInvalid = composer.changedInstance(viewModel) or composer.changed(lazyGridState)
        var secondTabClick = composer.rememberedValue()
        if (secondTabInvalid || secondTabClick == composerCompanion.Empty) {
            secondTabClick = SecondFilterTabClick(viewModel, lazyGridState)
            composer.updateRememberedValue(secondTabClick)
        }
        FilterTab(secondTabLabel, secondTabSelected, false, secondTabClick as () -> Unit, baseModifier.wrapContentWidth(), composer, 24960, 0)

        val thirdTabLabel = stringResource(R.string.my_list_tab_third, composer, 0)
        val thirdTabSelected = readIntValue(selectedTabState) == 2
        val thirdTabInvalid = composer.changedInstance(viewModel) or composer.changed(lazyGridState)
        var thirdTabClick = composer.rememberedValue()
        if (thirdTabInvalid || thirdTabClick == composerCompanion.Empty) {
            thirdTabClick = ThirdFilterTabClick(viewModel, lazyGridState)
            composer.updateRememberedValue(thirdTabClick)
        }
        FilterTab(thirdTabLabel, thirdTabSelected, false, thirdTabClick as () -> Unit, baseModifier.wrapContentWidth(), composer, 24960, 0)

        val fourthTabLabel = stringResource(R.string.my_list_tab_fourth, composer, 0)
        val fourthTabSelected = readIntValue(selectedTabState) == 3
        val fourthTabInvalid = composer.changedInstance(viewModel) or composer.changed(lazyGridState)
        var fourthTabClick = composer.rememberedValue()
        if (fourthTabInvalid || fourthTabClick == composerCompanion.Empty) {
            fourthTabClick = FourthFilterTabClick(viewModel, lazyGridState)
            composer.updateRememberedValue(fourthTabClick)
        }
        // Only this last tab passes true as the third FilterTab argument; the other three pass
        // false.
        FilterTab(fourthTabLabel, fourthTabSelected, true, fourthTabClick as () -> Unit, baseModifier.wrapContentWidth(), composer, 24960, 0)
        // Closes the tab row node, then the group opened before the refs were created.
        composer.endNode()
        composer.endReplaceGroup()

        // The publishing lambda is rebuilt when the scope or channel instance changes. Otherwise
        // the remembered one, holding the same start and end states, is reused.
        val sideEffectInvalid = composer.changedInstance(scope) or composer.changedInstance(channel)
        val effectScope = scope
        val effectStart = startConstraintSet
        val effectEnd = endConstraintSet
        val effectChannel = channel
        var onReload = composer.rememberedValue()
        if (sideEffectInvalid || onReload == composerCompanion.Empty) {
            onReload = ConstraintSetSideEffect(effectScope, effectStart, effectEnd, effectChannel)
            composer.updateRememberedValue(onReload)
        }
        // SideEffect runs after each composition is applied, so it sees the scope with every
        // constrainAs call from this pass already recorded.
        SideEffect(onReload as () -> Unit, composer, 0)

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    // Entry point ConstraintLayout calls with the composer and the changed bits; all work happens
    // in renderContent.
    override fun invoke(composer: Composer, changed: Int) {
        renderContent(composer, changed)
    }
}

/**
 * Publishes the constraint set built in the latest composition: the first one becomes both
 * start and end, later ones are sent to the channel.
 */
@SourceDebugExtension(["""SMAP
ConstraintLayout.kt
Kotlin
*S Kotlin
*F
+ 1 ConstraintLayout.kt
androidx/constraintlayout/compose/ConstraintLayoutKt${'$'}ConstraintLayout${'$'}contentDelegate${'$'}1${'$'}1${'$'}1
*L
1#1,397:1
*E
"""])
/**
 * Holds the same scope, constraint states and channel that ConstraintContent passes in. It runs
 * once after each applied composition.
 */
class ConstraintSetSideEffect constructor(
    val scope: ConstraintLayoutScope,
    val startConstraintSet: MutableState<ConstraintSet?>,
    val endConstraintSet: MutableState<ConstraintSet?>,
    val channel: Channel<ConstraintSet>
) : Lambda<Unit>(0),
    Function0<Unit> {

    override fun invoke() {
        // Clones the scope's container, so later resets and constraint edits during the next
        // composition cannot alter the set already published.
        val newConstraintSet = RawConstraintSet(scope.containerObject.clone())
        // Once both sets exist, each later composition's set goes to the channel without
        // suspending. For example, pass one sets start and end to set1, and pass two sends set2.
        if (startConstraintSet.value != null && endConstraintSet.value != null) {
            channel.trySend(newConstraintSet)
            return
        }
        // If either set is missing, for example on the first composition, the new set becomes the
        // start. The end then reads that same instance, so both hold one object.
        startConstraintSet.value = newConstraintSet
        endConstraintSet.value = startConstraintSet.value
    }
}
