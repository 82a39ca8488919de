/*
 * Dropdown menu content that emits one menu item per filter type name. Each item shows its name
 * and carries a SelectParameterAction bound to that item's position, together with the shared
 * scope, the selection and expansion states, the parameter and the selected editor. Items are
 * emitted in array order, so each position matches the array index.
 */
package com.evrarel.preciseq;

import v.ColumnScope;
import i0.Composer;
import i0.MutableState;
import i0.State;

import com.evrarel.preciseq.model.PeqParameter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

    public final class ParameterDropdownItems extends Lambda implements Function3 {
        public final String[] $filterTypes;
        public final CoroutineScope $scope;
        public final MutableState<Integer> $selectedFilterIndex;
        public final MutableState<Boolean> $filterDropdownExpanded;
        public final PeqParameter $parameter;
        public final State<PeqParameter.PeqEditor> $selectedParameter;

        public ParameterDropdownItems(String[] $filterTypes, CoroutineScope $scope, MutableState<Integer> $selectedFilterIndex, MutableState<Boolean> $filterDropdownExpanded, PeqParameter $parameter, State<PeqParameter.PeqEditor> $selectedParameter) {
            super(3);
            this.$filterTypes = $filterTypes;
            this.$scope = $scope;
            this.$selectedFilterIndex = $selectedFilterIndex;
            this.$filterDropdownExpanded = $filterDropdownExpanded;
            this.$parameter = $parameter;
            this.$selectedParameter = $selectedParameter;
        }

        @Override
        public final Object invoke(Object p1, Object p2, Object p3) {
            ColumnScope $this$DropdownMenu = (ColumnScope) p1;
            Composer $composer = (Composer) p2;
            int $changed = ((Number) p3).intValue();
            // A null menu scope fails here, before anything is composed.
            Intrinsics.checkNotNullParameter($this$DropdownMenu, "$this$DropdownMenu");
            // Here the mask is 81 and the target is 16: the items are composed unless ($changed &
            // 81) equals 16 and the composer permits skipping. For example, $changed = 16 with
            // skipping allowed skips, while $changed = 17 gives 1 and composes.
            if (($changed & 81 ^ 16) != 0 || !$composer.getSkipping()) {
                String[] filterTypes = this.$filterTypes;
                CoroutineScope $scope = this.$scope;
                MutableState<Integer> $selectedFilterIndex = this.$selectedFilterIndex;
                MutableState<Boolean> $filterDropdownExpanded = this.$filterDropdownExpanded;
                PeqParameter $parameter = this.$parameter;
                State<PeqParameter.PeqEditor> $selectedParameter = this.$selectedParameter;
                // Counts positions in step with the loop, so the third name gets index 2; an empty
                // array composes no items.
                int index = 0;
                // One menu item per filter type
                for (String item : filterTypes) {
                    // The item text comes from an ItemTextContentLambda for the name, wrapped
                    // through androidx.activity.o_2.r with the composer and a fixed key.
                    g0.m_2.b((Function2) androidx.activity.o_2.r($composer, -819975841, new ItemTextContentLambda(item)), new SelectParameterAction(index, $scope, $selectedFilterIndex, $filterDropdownExpanded, $parameter, $selectedParameter), null, null, null, false, null, null, null, $composer, 6, 508);
                    index++;
                }
            } else {
                $composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }
