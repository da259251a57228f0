/*
 * Starts the mod as a loader would, then calls the mixin's clip handler by reflection, printing
 * its result for each target speed given on the command line.
 */
package sh.lyosha.projectileghostfix;

import net.minecraft.class_1297;
import net.minecraft.class_238;
import net.minecraft.class_243;
import sh.lyosha.projectileghostfix.mixin.ProjectileUtilMixin;

/** Plays the loader (starts the mod) and the game (calls the redirect). */
public class Example {
    public static void main(String[] speeds) throws Exception {
        new ProjectileGhostFixMod().onInitialize();
        for (String speed : speeds) {
            System.out.println(speed + " -> " + clip(0, 1, Double.parseDouble(speed)));
        }
    }

    static Object clip(double startX, double endX, double speed) throws Exception {
        var handler = ProjectileUtilMixin.class.getDeclaredMethod("projectileghostfix$enhancedClip",
                class_238.class, class_243.class, class_243.class, class_1297.class, class_1297.class);
        handler.setAccessible(true);
        class_243 start = new class_243(startX, 0, 0), end = new class_243(endX, 0, 0);
        // The null receiver works because the handler is static. The box spans x 2 to 3, and the
        // two entities move by end minus start and by (speed, 0, 0).
        return handler.invoke(null, new class_238(new class_243(2, -1, -1), new class_243(3, 1, 1)), start, end,
                new class_1297(end.method_1020(start)), new class_1297(new class_243(speed, 0, 0)));
    }
}
