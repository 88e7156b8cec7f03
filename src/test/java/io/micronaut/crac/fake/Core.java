package io.micronaut.crac.fake;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Test stand-in for the JDK's CRaC core: its global context keeps what is registered, in order.
 */
public final class Core {

    public static final List<Resource> REGISTERED = new CopyOnWriteArrayList<>();

    private static final Context<Resource> GLOBAL = new Context<>() {
        @Override
        public void register(Resource resource) {
            REGISTERED.add(resource);
        }

        @Override
        public void beforeCheckpoint(Context<? extends Resource> context) {
        }

        @Override
        public void afterRestore(Context<? extends Resource> context) {
        }
    };

    public static Context<Resource> getGlobalContext() {
        return GLOBAL;
    }

    public static void checkpointRestore() throws CheckpointException {
        throw new CheckpointException();
    }
}
