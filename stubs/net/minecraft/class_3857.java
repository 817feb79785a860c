// Stand-in for Minecraft's ThrownItemEntity, with ProjectileEntity's members folded in.
package net.minecraft;
public abstract class class_3857 extends class_1297 implements class_3856 {
    public class_1297 owner;
    public class_3857(class_1299<? extends class_3857> type, class_1937 world) { super(type, world); }
    public void method_7432(class_1297 owner) { this.owner = owner; }
    public class_1297 method_24921() { return owner; }
    /**
     * Always excludes the owner; Minecraft may hit it once the projectile is clear of it.
     */
    protected boolean method_26958(class_1297 entity) { return entity != owner; }
    protected void method_7454(class_3966 hit) {}
    protected abstract class_1792 method_16942();
}
