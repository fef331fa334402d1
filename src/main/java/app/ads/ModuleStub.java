/*
 * PrimitiveModule with no state or behaviour; its constructor ignores the config it receives.
 */
package app.ads;

public final class ModuleStub implements PrimitiveModule {
    public ModuleStub(ModuleConfig config) {

    }
}
