package app.ipc;

/**
 * The remote interface that RemoteProxy calls and RemoteStub serves.
 */
public interface RemoteService {
}
