package io.micronaut.crac.fake;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Test stand-in for the JDK's CRaC core: its global context keeps what is registered, in order, and notifies it as
 * the JDK's does, before a checkpoint in the reverse order of registration and after a restore in that order.
 */
public final class Core {

    public static final List<Resource> REGISTERED = new CopyOnWriteArrayList<>();

    private static final Context<Resource> GLOBAL = new Context<>() {
        @Override
        public void register(Resource resource) {
            REGISTERED.add(resource);
        }

        @Override
        public void beforeCheckpoint(Context<? extends Resource> context) throws Exception {
            for (int i = REGISTERED.size() - 1; i >= 0; i--) {
                REGISTERED.get(i).beforeCheckpoint(this);
            }
        }

        @Override
        public void afterRestore(Context<? extends Resource> context) throws Exception {
            for (Resource resource : REGISTERED) {
                resource.afterRestore(this);
            }
        }
    };

    public static Context<Resource> getGlobalContext() {
        return GLOBAL;
    }

    public static void checkpointRestore() throws Exception {
        GLOBAL.beforeCheckpoint(null);
        GLOBAL.afterRestore(null);
    }
}
