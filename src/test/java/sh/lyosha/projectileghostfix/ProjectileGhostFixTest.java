/*
 * Runs main, then checks which x-axis paths toward the box face at x 2 the clip handler reports as
 * hits, and where.
 */
package sh.lyosha.projectileghostfix;

import static org.junit.Assert.assertEquals;

import java.util.Optional;
import net.minecraft.class_243;
import org.junit.Test;

public class ProjectileGhostFixTest {
    @Test
    public void startsAndTurnsOnlyMissesOfMovingTargetsIntoHits() throws Exception {
        Example.main(new String[0]);
        Optional<?> miss = Optional.empty(), hit = Optional.of(new class_243(2, 0, 0));
        assertEquals(hit, Example.clip(0, 1, -1.5));
        assertEquals(miss, Example.clip(0, 1, -0.5));
        assertEquals(miss, Example.clip(1, 1.99995, -9e-5));
        // This path starts inside the box, and the start point itself is expected back.
        assertEquals(Optional.of(new class_243(2.5, 0, 0)), Example.clip(2.5, 3.5, 0));
        assertEquals(hit, Example.clip(1, 2.5, 2));
    }
}
