// Stand-in for Minecraft's ProjectileUtil, the mixin's target.
package net.minecraft;

public class class_1675 {
}
