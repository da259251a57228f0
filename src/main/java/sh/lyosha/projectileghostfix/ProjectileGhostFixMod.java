/*
 * Provides the Fabric mod entry point, whose only work at load time is writing one info line to
 * the log.
 */
package sh.lyosha.projectileghostfix;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ProjectileGhostFixMod implements ModInitializer {
    private static final Logger LOGGER = LoggerFactory.getLogger("ProjectileGhostFix");

    @Override
    public void onInitialize() {
        LOGGER.info("[ProjectileGhostFix] initialized");
    }
}
