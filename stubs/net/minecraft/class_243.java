// Stand-in for Minecraft's Vec3d.
package net.minecraft;

public record class_243(double x, double y, double z) {
    public class_243 method_1019(class_243 o) {
        return new class_243(x + o.x, y + o.y, z + o.z);
    }

    public class_243 method_1020(class_243 o) {
        return new class_243(x - o.x, y - o.y, z - o.z);
    }

    public double method_1027() {
        return x * x + y * y + z * z;
    }
}
