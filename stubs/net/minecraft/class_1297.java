// Stand-in for Minecraft's Entity; method_18798 is its velocity.
package net.minecraft;

public record class_1297(class_243 method_18798) {
}
