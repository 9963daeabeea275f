/*
 * Orders declaration descriptors first by a fixed kind ranking and then by name, both through the
 * nested KindComparator, whose null result means kind and name tie. Only then do type-specific
 * tiebreakers compare rendered type text, followed by the full rendered descriptor. Every text
 * comparison goes through one shared DescriptorRenderer configured at class load, so changing its
 * options changes the order.
 */
package torverex;

import Lh.KotlinType;

import Ng.A_2;
import Ng.CallableDescriptor;
import Ng.ClassDescriptor;
import Ng.ConstructorDescriptor;
import Ng.DeclarationDescriptor;
import Ng.PropertyDescriptor;
import Ng.ReceiverParameterDescriptor;
import Ng.TypeParameterDescriptor;
import Ng.ValueParameterDescriptor;
import Ng.b_2;
import Ng.n0_2;

import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import functions.Function1;

import wh.DescriptorRenderer;
import wh.DescriptorRendererModifier;
import wh.DescriptorRendererOptions;
import wh.ParameterNameRenderingPolicy;

import java.util.Comparator;
import java.util.List;

public class MemberComparator implements Comparator<DeclarationDescriptor> {
    public static final MemberComparator instance = new MemberComparator();

    /**
     * Renders types and whole descriptors to text that serves as the sort key, and parameter names
     * appear only when they are non-empty.
     */
    public static final DescriptorRenderer renderer = DescriptorRenderer.Companion.withOptions(
            new Function1<DescriptorRendererOptions, Unit>() {
                @Override
                public Unit invoke(DescriptorRendererOptions options) {
                    options.m(false);
                    options.h(true);
                    options.setParameterNameRenderingPolicy(ParameterNameRenderingPolicy.UNLESS_EMPTY);
                    options.setModifiers(DescriptorRendererModifier.g);
                    return Unit.INSTANCE;
                }
            }
    );

    @Override
    public int compare(DeclarationDescriptor d1, DeclarationDescriptor d2) {
        // A non-null result settles the order by kind rank, by name, or as equal, while null means
        // kind and name tie.
        Integer kindDif = KindComparator.compareOrNull(d1, d2);
        if (kindDif != null) return kindDif;

        if (d1 instanceof n0_2 && d2 instanceof n0_2) {
            n0_2 v1 = (n0_2) d1;
            n0_2 v2 = (n0_2) d2;

            // Rendered type strings compare lexicographically, so a type rendered as "Int" sorts
            // before one rendered as "String".
            int typeDif = renderer.renderType(v1.A0()).compareTo(renderer.renderType(v2.A0()));
            if (typeDif != 0) return typeDif;
        } else if (d1 instanceof CallableDescriptor && d2 instanceof CallableDescriptor) {
            CallableDescriptor f1 = (CallableDescriptor) d1;
            CallableDescriptor f2 = (CallableDescriptor) d2;

            ReceiverParameterDescriptor r1 = f1.i0();
            ReceiverParameterDescriptor r2 = f2.i0();
            // Receiver types are compared only when the first callable has a receiver.
            if (r1 != null) {
                int d = renderer.renderType(r1.getType()).compareTo(renderer.renderType(r2.getType()));
                if (d != 0) return d;
            }

            List<ValueParameterDescriptor> vp1 = f1.getValueParameters();
            List<ValueParameterDescriptor> vp2 = f2.getValueParameters();
            // Parameter types are compared pairwise over the shorter list, and if that prefix ties
            // the shorter list sorts first, e.g. (Int) before (Int, String) because 1 - 2 = -1.
            for (int i = 0; i < Math.min(vp1.size(), vp2.size()); i++) {
                int d = renderer.renderType(vp1.get(i).getType()).compareTo(renderer.renderType(vp2.get(i).getType()));
                if (d != 0) return d;
            }
            int size = vp1.size() - vp2.size();
            if (size != 0) return size;

            List<TypeParameterDescriptor> tp1 = f1.getTypeParameters();
            List<TypeParameterDescriptor> tp2 = f2.getTypeParameters();
            for (int i = 0; i < Math.min(tp1.size(), tp2.size()); i++) {
                List<KotlinType> b1 = tp1.get(i).getUpperBounds();
                List<KotlinType> b2 = tp2.get(i).getUpperBounds();

                // A type parameter with fewer upper bounds sorts first, and only equal bound
                // counts reach the per-bound loop, which keeps b2.get(j) within range.
                int bSize = b1.size() - b2.size();
                if (bSize != 0) return bSize;

                for (int j = 0; j < b1.size(); j++) {
                    int d = renderer.renderType(b1.get(j)).compareTo(renderer.renderType(b2.get(j)));
                    if (d != 0) return d;
                }
            }
            int tSize = tp1.size() - tp2.size();
            if (tSize != 0) return tSize;

            if (f1 instanceof b_2 && f2 instanceof b_2) {
                b_2.a_2 fk1 = ((b_2) f1).F();
                b_2.a_2 fk2 = ((b_2) f2).F();
                // Ordinal difference of the F() values, where only its sign carries the order.
                int kDif = fk1.ordinal() - fk2.ordinal();
                if (kDif != 0) return kDif;
            }
        } else if (d1 instanceof ClassDescriptor && d2 instanceof ClassDescriptor) {
            ClassDescriptor c1 = (ClassDescriptor) d1;
            ClassDescriptor c2 = (ClassDescriptor) d2;

            // by class kind first, then companion objects after the other classes
            if (c1.F().ordinal() != c2.F().ordinal()) {
                // The ordinal difference puts the kind declared earlier in its enum first.
                return c1.F().ordinal() - c2.F().ordinal();
            }
            if (c1.q0() != c2.q0()) {
                return c1.q0() ? 1 : -1;
            }
        } else {
            // Reached only when the pair fits none of the three branches above, since pairs
            // differing in kind rank or name have already returned.
            throw new AssertionError(String.format(
                    "Unsupported pair of descriptors:\n"
                            + "'%s' Class: %s\n"
                            + "%s' Class: %s",
                    d1, d1.getClass(),
                    d2, d2.getClass()));
        }

        // fall back to the fully rendered descriptors, then to their names
        int rendered = renderer.render(d1).compareTo(renderer.render(d2));
        if (rendered != 0) return rendered;

        // The last tie-break compares the names of the descriptors returned by DescriptorUtils.g,
        // and it can still return 0 for distinct descriptors.
        return DescriptorUtils.g(d1).getName().compareTo(DescriptorUtils.g(d2).getName());
    }

    public static class KindComparator implements Comparator<DeclarationDescriptor> {
        public static final KindComparator instance = new KindComparator();

        public static Integer compareOrNull(DeclarationDescriptor d1, DeclarationDescriptor d2) {
            return compareKindAndName(d1, d2);
        }

        @Nullable
        public static Integer compareKindAndName(DeclarationDescriptor d1, DeclarationDescriptor d2) {
            // higher ranks sort first
            int kindDif = kindRank(d2) - kindRank(d1);
            // Example: a constructor (7) against a class (2) gives 2 - 7 = -5, so the constructor
            // sorts first.
            if (kindDif != 0) return kindDif;

            // When both satisfy DescriptorUtils.B they count as equal outright, skipping the name
            // check and every later tiebreaker.
            if (DescriptorUtils.B(d1) && DescriptorUtils.B(d2)) {
                return 0;
            }

            int nameDif = d1.getName().compareTo(d2.getName());
            if (nameDif != 0) return nameDif;

            // Null signals a full tie on kind and name, leaving finer ordering to the caller.
            return null;
        }

        /**
         * Ranks run from 8 down to 0 in test order, so a descriptor matching several checks takes
         * the first, and a non-null i0() makes properties rank 5 instead of 6 and A_2 rank 3
         * instead of 4.
         */
        public static int kindRank(DeclarationDescriptor d) {
            if (DescriptorUtils.B(d)) return 8;
            if (d instanceof ConstructorDescriptor) return 7;
            if (d instanceof PropertyDescriptor) return ((PropertyDescriptor) d).i0() != null ? 5 : 6;
            if (d instanceof A_2) return ((A_2) d).i0() != null ? 3 : 4;
            if (d instanceof ClassDescriptor) return 2;
            if (d instanceof n0_2) return 1;

            return 0;
        }

        @Override
        public int compare(DeclarationDescriptor d1, DeclarationDescriptor d2) {
            Integer dif = compareKindAndName(d1, d2);
            if (dif != null) {
                return dif;
            }

            // A kind-and-name tie counts as equal here, so this comparator alone cannot separate
            // same-named members of one kind.
            return 0;
        }
    }
}
