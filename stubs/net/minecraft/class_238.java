// Stand-in for Minecraft's Box, axis-aligned from min to max.
package net.minecraft;

import java.util.Optional;

/**
 * Corners are kept as given, unlike Minecraft's Box, which sorts them so that min is the smaller
 * on each axis.
 */
public record class_238(class_243 min, class_243 max) {
    public boolean method_1006(class_243 p) {
        return p.x() >= min.x() && p.x() < max.x() && p.y() >= min.y() && p.y() < max.y()
                && p.z() >= min.z() && p.z() < max.z();
    }

    public Optional<class_243> method_992(class_243 from, class_243 to) {
        if (method_1006(from)) {
            return Optional.empty();
        }
        double[] a = xyz(from), d = xyz(to.method_1020(from)), lo = xyz(min), hi = xyz(max);
        double enter = 0, exit = 1;
        for (int i = 0; i < 3; i++) {
            double s = (lo[i] - a[i]) / d[i], e = (hi[i] - a[i]) / d[i];
            enter = Math.max(enter, Math.min(s, e));
            exit = Math.min(exit, Math.max(s, e));
        }
        // NaN, from a segment along a face, is a miss.
        return enter <= exit ? Optional.of(new class_243(a[0] + d[0] * enter, a[1] + d[1] * enter, a[2] + d[2] * enter))
                : Optional.empty();
    }

    private static double[] xyz(class_243 v) {
        return new double[] {v.x(), v.y(), v.z()};
    }
}
