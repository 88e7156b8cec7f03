package io.micronaut.crac.resources;

import io.micronaut.crac.CracEventPublisher;
import io.micronaut.crac.OrderedResource;
import io.micronaut.http.server.netty.NettyEmbeddedServer;

import org.crac.Context;
import org.crac.Resource;

/**
 * Stops the HTTP server before a checkpoint, leaving the application context running, and starts it after a restore.
 */
public class NettyEmbeddedServerResource implements OrderedResource {

    private final CracEventPublisher eventPublisher;
    private final NettyEmbeddedServer server;

    public NettyEmbeddedServerResource(CracEventPublisher eventPublisher, NettyEmbeddedServer server) {
        this.eventPublisher = eventPublisher;
        this.server = server;
    }

    /**
     * First at checkpoint, so that no request is taken while the other resources close.
     */
    @Override
    public int getOrder() {
        return HIGHEST_PRECEDENCE;
    }

    @Override
    public void beforeCheckpoint(Context<? extends Resource> context) throws Exception {
        eventPublisher.fireBeforeCheckpointEvents(this, () -> {
            if (server.isRunning()) {
                server.stopServerOnly();
            }
        });
    }

    @Override
    public void afterRestore(Context<? extends Resource> context) throws Exception {
        eventPublisher.fireAfterRestoreEvents(this, server::start);
    }
}
