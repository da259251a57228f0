/*
 * Replaces each call to method_992 inside class_1675.method_37226 with a check that also counts
 * moving candidates. A rayStart accepted by method_1006 wins first, then the unchanged clip
 * result. Only when both miss and the candidate is moving does it clip a second ray, built from
 * the projectile step minus the candidate's velocity. No state is kept between calls.
 */
package sh.lyosha.projectileghostfix.mixin;

import com.llamalad7.mixinextras.sugar.Local;

import java.util.Optional;

import net.minecraft.class_1297;
import net.minecraft.class_1675;
import net.minecraft.class_238;
import net.minecraft.class_243;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_1675.class)
public abstract class ProjectileUtilMixin {
    /**
     * Threshold on the method_1027 value of the candidate's velocity; a candidate at or below it
     * counts as still and keeps the miss.
     */
    private static final double VELOCITY_EPSILON_SQR = 1.0E-8;

    /**
     * Mixin passes the call's receiver and both arguments first. MixinExtras then fills projectile
     * from the target method's parameters and candidate from its third class_1297 local.
     */
    @Redirect(
            method = "method_37226(Lnet/minecraft/class_1937;Lnet/minecraft/class_1297;Lnet/minecraft/class_243;Lnet/minecraft/class_243;Lnet/minecraft/class_238;Ljava/util/function/Predicate;F)Lnet/minecraft/class_3966;",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_238;method_992(Lnet/minecraft/class_243;Lnet/minecraft/class_243;)Ljava/util/Optional;"
            )
    )
    private static Optional<class_243> projectileghostfix$enhancedClip(
            class_238 inflatedBox,
            class_243 rayStart,
            class_243 rayEnd,
            @Local(argsOnly = true) class_1297 projectile,
            @Local(ordinal = 2) class_1297 candidate
    ) {
        if (inflatedBox.method_1006(rayStart)) {
            return Optional.of(rayStart);
        }

        Optional<class_243> vanillaHit = inflatedBox.method_992(rayStart, rayEnd);
        if (vanillaHit.isPresent()) {
            return vanillaHit;
        }

        class_243 targetVelocity = candidate.method_18798();
        if (targetVelocity.method_1027() <= VELOCITY_EPSILON_SQR) {
            return Optional.empty();
        }

        // Evaluate the continuous projectile-vs-target displacement
        // inside the same inflated broadphase box. If the relative path crosses the
        // expanded box during the tick, the projectile can legitimately hit the target.
        class_243 projectileVelocity = rayEnd.method_1020(rayStart);
        class_243 relativeVelocity = projectileVelocity.method_1020(targetVelocity);
        class_243 sweepEnd = rayStart.method_1019(relativeVelocity);
        // The box and start stay the same, and only the end moves, so the ray follows the relative
        // path.
        return inflatedBox.method_992(rayStart, sweepEnd);
    }
}
