/*
 * Decorates another SMPObservable so that every listener callback it relays runs on a chosen
 * Executor instead of the thread the delegate fires on. Each add method wraps the caller's
 * listener in a wrapper that reaches it only through a WeakReference. It registers that wrapper
 * with the delegate and records the caller-to-wrapper pair in a per-kind WeakHashMap. When the
 * delegate fires, the wrapper posts a task that re-reads the reference and drops the event if the
 * listener has been collected. Each remove method looks up the wrapper by the caller's listener
 * and unregisters that wrapper from the delegate.
 */
package uk.co.quarator.smpan;

import org.jetbrains.annotations.NotNull;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

import uk.co.quarator.smpan.annotation.SMPUnpublished;
import uk.co.quarator.smpan.media.errors.SMPError;
import uk.co.quarator.smpan.media.model.MediaMetadata;
import uk.co.quarator.smpan.playercontroller.media.MediaProgress;
import uk.co.quarator.smpan.playercontroller.media.VideoMediaEncodingMetadata;

@SMPUnpublished
public class SMPObservableOnExecutor implements SMPObservable {
    /**
     * Only wrappers created here are ever passed to the delegate, never the caller's own
     * listeners.
     */
    public SMPObservable delegate;
    /**
     * Public and mutable. Wrappers read this field when an event arrives rather than when they are
     * created, so reassigning it redirects later events from wrappers registered earlier too.
     */
    public Executor callbackExecutor;

    /**
     * Maps a caller listener to its wrapper so that remove can find what was registered with the
     * delegate. This works because the wrapper holds the listener only weakly. A wrapper that
     * captured the listener directly would be a strongly held map value pinning its own key, so
     * the entry could never be cleared.
     */
    public Map<ProgressListener, ProgressListener> progressListeners = new WeakHashMap<>();
    /**
     * The remaining maps follow the same caller-to-wrapper pattern, one per listener kind. Each is
     * written by its add method and read only by the matching remove method.
     */
    public Map<PlayerState.Stopped, PlayerState.Stopped> stoppedListeners = new WeakHashMap<>();
    public Map<PlayerState.Playing, PlayerState.Playing> playingListeners = new WeakHashMap<>();
    public Map<PlayerState.Paused, PlayerState.Paused> pausedListeners = new WeakHashMap<>();
    public Map<PlayerState.Ended, PlayerState.Ended> endedListeners = new WeakHashMap<>();
    public Map<MetadataListener, MetadataListener> metadataListeners = new WeakHashMap<>();
    public Map<PlayerState.Loading, PlayerState.Loading> loadingListeners = new WeakHashMap<>();
    public Map<SubtitlesStatusListener, SubtitlesStatusListener> subtitlesStatusListeners = new WeakHashMap<>();
    public Map<SubtitlesUrlListener, SubtitlesUrlListener> subtitlesUrlListeners = new WeakHashMap<>();
    public Map<MediaEncodingListener, MediaEncodingListener> mediaEncodingListeners = new WeakHashMap<>();
    public Map<PlayerState.Unprepared, PlayerState.Unprepared> unpreparedListeners = new WeakHashMap<>();
    public Map<PlayerState.Error, PlayerState.Error> errorStateListeners = new WeakHashMap<>();

    /**
     * Both arguments are stored as given; the delegate is not used until the first add call.
     */
    public SMPObservableOnExecutor(@NotNull SMPObservable stateNotifier, @NotNull Executor executor) {
        delegate = stateNotifier;
        callbackExecutor = executor;
    }

    @Override
    public void addStoppingListener(@NotNull final PlayerState.Stopped listener) {
        // The weak reference lets the caller's listener be collected even while the delegate keeps
        // this wrapper alive.
        final WeakReference<PlayerState.Stopped> listenerReference = new WeakReference<>(listener);

        PlayerState.Stopped delegateListener = new PlayerState.Stopped() {
            @Override
            public void stopped() {
                // This runs on whatever thread the delegate fires on. Only the executor lookup and
                // the post happen here, so the caller's callback runs wherever the executor puts
                // it.
                Executor executor = getExecutor(SMPObservableOnExecutor.this);
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        // The reference is resolved when the task runs, not when it is posted. If
                        // the listener is collected in between, this event is dropped without
                        // notice.
                        PlayerState.Stopped reference = listenerReference.get();
                        if (reference != null) {
                            reference.stopped();
                        }
                    }
                });
            }
        };

        // Registers with the delegate before recording the pair. Adding the same listener twice
        // registers two wrappers but the map keeps only the second, so a later remove unregisters
        // only that one.
        delegate.addStoppingListener(delegateListener);
        stoppedListeners.put(listener, delegateListener);
    }

    @Override
    public void addPlayingListener(@NotNull final PlayerState.Playing listener) {
        final WeakReference<PlayerState.Playing> listenerReference = new WeakReference<>(listener);

        // Both callbacks share one weak reference, so playing and leavingPlaying stop reaching the
        // listener together once it is collected.
        PlayerState.Playing delegateListener = new PlayerState.Playing() {
            @Override
            public void playing() {
                Executor executor = getExecutor(SMPObservableOnExecutor.this);
                // Each callback posts its own task, so whether playing and a following
                // leavingPlaying arrive in order depends on the executor running tasks in
                // sequence.
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        PlayerState.Playing reference = listenerReference.get();
                        if (reference != null) {
                            reference.playing();
                        }
                    }
                });
            }

            @Override
            public void leavingPlaying() {
                Executor executor = getExecutor(SMPObservableOnExecutor.this);
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        PlayerState.Playing reference = listenerReference.get();
                        if (reference != null) {
                            reference.leavingPlaying();
                        }
                    }
                });
            }
        };

        delegate.addPlayingListener(delegateListener);
        playingListeners.put(listener, delegateListener);
    }

    @Override
    public void addPausedListener(@NotNull final PlayerState.Paused listener) {
        final WeakReference<PlayerState.Paused> listenerReference = new WeakReference<>(listener);

        // Same wrapping as the stopped listener, with paused as the only relayed callback.
        PlayerState.Paused delegateListener = new PlayerState.Paused() {
            @Override
            public void paused() {
                Executor executor = getExecutor(SMPObservableOnExecutor.this);
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        PlayerState.Paused reference = listenerReference.get();
                        if (reference != null) {
                            reference.paused();
                        }
                    }
                });
            }
        };

        delegate.addPausedListener(delegateListener);
        pausedListeners.put(listener, delegateListener);
    }

    @Override
    public void addEndedListener(@NotNull final PlayerState.Ended listener) {
        final WeakReference<PlayerState.Ended> listenerReference = new WeakReference<>(listener);

        // Same wrapping again, relaying only ended.
        PlayerState.Ended delegateListener = new PlayerState.Ended() {
            @Override
            public void ended() {
                Executor executor = getExecutor(SMPObservableOnExecutor.this);
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        PlayerState.Ended reference = listenerReference.get();
                        if (reference != null) {
                            reference.ended();
                        }
                    }
                });
            }
        };

        delegate.addEndedListener(delegateListener);
        endedListeners.put(listener, delegateListener);
    }

    @Override
    public void addProgressListener(@NotNull final ProgressListener listener) {
        final WeakReference<ProgressListener> listenerReference = new WeakReference<>(listener);

        ProgressListener delegateListener = new ProgressListener() {
            @Override
            public void progress(final MediaProgress mediaProgress) {
                Executor executor = getExecutor(SMPObservableOnExecutor.this);
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        ProgressListener reference = listenerReference.get();
                        if (reference != null) {
                            reference.progress(mediaProgress);
                        }
                    }
                });
            }
        };

        delegate.addProgressListener(delegateListener);
        progressListeners.put(listener, delegateListener);
    }

    @Override
    public void removeStoppingListener(PlayerState.Stopped listener) {
        // If the listener was never added, or its entry has already been cleared, get returns null
        // and that null is what reaches the delegate. The map entry is not removed here, so it
        // lingers until its key is collected.
        delegate.removeStoppingListener(stoppedListeners.get(listener));
    }

    @Override
    public void removePlayingListener(PlayerState.Playing listener) {
        delegate.removePlayingListener(playingListeners.get(listener));
    }

    @Override
    public void removePausedListener(PlayerState.Paused listener) {
        delegate.removePausedListener(pausedListeners.get(listener));
    }

    @Override
    public void removeEndedListener(PlayerState.Ended listener) {
        delegate.removeEndedListener(endedListeners.get(listener));
    }

    @Override
    public void removeProgressListener(ProgressListener listener) {
        delegate.removeProgressListener(progressListeners.get(listener));
    }

    @Override
    public void addLoadingListener(@NotNull final PlayerState.Loading listener) {
        final WeakReference<PlayerState.Loading> listenerReference = new WeakReference<>(listener);

        // Mirrors the playing wrapper: loading and leavingLoading are each posted as a separate
        // task through the same weak reference.
        PlayerState.Loading delegateListener = new PlayerState.Loading() {
            @Override
            public void loading() {
                Executor executor = getExecutor(SMPObservableOnExecutor.this);
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        PlayerState.Loading reference = listenerReference.get();
                        if (reference != null) {
                            reference.loading();
                        }
                    }
                });
            }

            @Override
            public void leavingLoading() {
                Executor executor = getExecutor(SMPObservableOnExecutor.this);
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        PlayerState.Loading reference = listenerReference.get();
                        if (reference != null) {
                            reference.leavingLoading();
                        }
                    }
                });
            }
        };

        delegate.addLoadingListener(delegateListener);
        loadingListeners.put(listener, delegateListener);
    }

    @Override
    public void removeLoadingListener(PlayerState.Loading listener) {
        delegate.removeLoadingListener(loadingListeners.get(listener));
    }

    @Override
    public void addMetadataListener(@NotNull final MetadataListener listener) {
        final WeakReference<MetadataListener> listenerReference = new WeakReference<>(listener);

        MetadataListener delegateListener = new MetadataListener() {
            @Override
            public void mediaUpdated(final MediaMetadata metadata) {
                // Unlike the other wrappers, this one hands off to postMetadata, which reads
                // callbackExecutor directly rather than through getExecutor; both reach the same
                // field.
                postMetadata(listenerReference, metadata);
            }
        };

        delegate.addMetadataListener(delegateListener);
        metadataListeners.put(listener, delegateListener);
    }

    /**
     * Posts notifyMediaUpdated with the captured reference and metadata, so the null check on the
     * reference happens on the executor thread.
     */
    public final void postMetadata(final WeakReference<MetadataListener> listenerReference, final MediaMetadata metadata) {
        callbackExecutor.execute(new Runnable() {
            @Override
            public void run() {
                notifyMediaUpdated(listenerReference, metadata);
            }
        });
    }

    /**
     * Static, so the posted task needs no link to this instance beyond what postMetadata captured.
     * It drops the update when the listener is gone.
     */
    public static void notifyMediaUpdated(WeakReference<MetadataListener> listenerReference, MediaMetadata metadata) {
        MetadataListener reference = listenerReference.get();
        if (reference != null) {
            reference.mediaUpdated(metadata);
        }
    }

    /**
     * Every wrapper except the metadata one calls this at event time, so each sees whatever
     * callbackExecutor holds at that moment.
     */
    public static Executor getExecutor(SMPObservableOnExecutor smpObservableOnExecutor) {
        return smpObservableOnExecutor.callbackExecutor;
    }

    @Override
    public void removeMetadataListener(MetadataListener listener) {
        delegate.removeMetadataListener(metadataListeners.get(listener));
    }

    @Override
    public void addSubtitlesUrlListener(final SubtitlesUrlListener subtitlesUrlListener) {
        final WeakReference<SubtitlesUrlListener> listenerReference = new WeakReference<>(subtitlesUrlListener);

        // Here the task bodies are lambdas that call private helpers on the wrapper, but the flow
        // matches the others: post first, then resolve the weak reference on the executor.
        SubtitlesUrlListener delegateListener = new SubtitlesUrlListener() {
            @Override
            public void subtitlesUrlAvailable(final String subtitlesUrl) {
                Executor executor = getExecutor(SMPObservableOnExecutor.this);
                // subtitlesUrl is captured by the lambda and passed through unchanged.
                executor.execute(() -> postSubtitlesUrlAvailable(listenerReference, subtitlesUrl));
            }

            @Override
            public void subtitlesUrlUnavailable() {
                Executor executor = getExecutor(SMPObservableOnExecutor.this);
                executor.execute(() -> postSubtitlesUrlUnavailable(listenerReference));
            }

            // The parameter shadows the captured listenerReference; the lambda passes in that same
            // object explicitly.
            private void postSubtitlesUrlAvailable(final WeakReference<SubtitlesUrlListener> listenerReference, final String url) {
                SubtitlesUrlListener reference = listenerReference.get();
                if (reference != null) {
                    reference.subtitlesUrlAvailable(url);
                }
            }

            private void postSubtitlesUrlUnavailable(final WeakReference<SubtitlesUrlListener> listenerReference) {
                SubtitlesUrlListener reference = listenerReference.get();
                if (reference != null) {
                    reference.subtitlesUrlUnavailable();
                }
            }
        };

        delegate.addSubtitlesUrlListener(delegateListener);
        subtitlesUrlListeners.put(subtitlesUrlListener, delegateListener);
    }

    @Override
    public void removeSubtitlesUrlListener(final SubtitlesUrlListener subtitlesUrlListener) {
        delegate.removeSubtitlesUrlListener(subtitlesUrlListeners.get(subtitlesUrlListener));
    }

    @Override
    public void addSubtitlesStatusListener(final SubtitlesStatusListener subtitlesStatusListener) {
        final WeakReference<SubtitlesStatusListener> listenerReference = new WeakReference<>(subtitlesStatusListener);

        // Four status callbacks, each posted as its own task; the listener sees them in whatever
        // order the executor runs them.
        SubtitlesStatusListener delegateListener = new SubtitlesStatusListener() {
            @Override
            public void subtitlesAreOn() {
                Executor executor = getExecutor(SMPObservableOnExecutor.this);
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        SubtitlesStatusListener reference = listenerReference.get();
                        if (reference != null) {
                            reference.subtitlesAreOn();
                        }
                    }
                });
            }

            @Override
            public void subtitlesAreAvailable() {
                Executor executor = getExecutor(SMPObservableOnExecutor.this);
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        SubtitlesStatusListener reference = listenerReference.get();
                        if (reference != null) {
                            reference.subtitlesAreAvailable();
                        }
                    }
                });
            }

            @Override
            public void subtitlesAreUnavailable() {
                Executor executor = getExecutor(SMPObservableOnExecutor.this);
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        SubtitlesStatusListener reference = listenerReference.get();
                        if (reference != null) {
                            reference.subtitlesAreUnavailable();
                        }
                    }
                });
            }

            @Override
            public void subtitlesAreOff() {
                Executor executor = getExecutor(SMPObservableOnExecutor.this);
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        SubtitlesStatusListener reference = listenerReference.get();
                        if (reference != null) {
                            reference.subtitlesAreOff();
                        }
                    }
                });
            }
        };
        delegate.addSubtitlesStatusListener(delegateListener);
        subtitlesStatusListeners.put(subtitlesStatusListener, delegateListener);
    }

    @Override
    public void removeSubtitleStatusListener(final SubtitlesStatusListener subtitlesStatusListener) {
        // Looks up the wrapper in the map filled by addSubtitlesStatusListener.
        delegate.removeSubtitleStatusListener(subtitlesStatusListeners.get(subtitlesStatusListener));
    }


    @Override
    public void addMediaEncodingListener(@NotNull final MediaEncodingListener listener) {
        final WeakReference<MediaEncodingListener> listenerReference = new WeakReference<>(listener);

        MediaEncodingListener delegateListener = new MediaEncodingListener() {
            @Override
            public void mediaEncodingUpdated(final VideoMediaEncodingMetadata mediaEncodingMetadata) {
                // mediaEncodingMetadata is relayed as the same instance the delegate supplied.
                Executor executor = getExecutor(SMPObservableOnExecutor.this);
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        MediaEncodingListener reference = listenerReference.get();
                        if (reference != null) {
                            reference.mediaEncodingUpdated(mediaEncodingMetadata);
                        }
                    }
                });
            }
        };
        delegate.addMediaEncodingListener(delegateListener);
        mediaEncodingListeners.put(listener, delegateListener);
    }

    @Override
    public void removeMediaEncodingListener(MediaEncodingListener listener) {
        delegate.removeMediaEncodingListener(mediaEncodingListeners.get(listener));
    }

    @Override
    public void addUnpreparedListener(@NotNull final PlayerState.Unprepared listener) {
        final WeakReference<PlayerState.Unprepared> listenerReference = new WeakReference<>(listener);

        // This wrapper relays only idle.
        PlayerState.Unprepared delegateListener = new PlayerState.Unprepared() {

            @Override
            public void idle() {
                Executor executor = getExecutor(SMPObservableOnExecutor.this);
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        PlayerState.Unprepared reference = listenerReference.get();
                        if (reference != null) {
                            reference.idle();
                        }
                    }
                });
            }
        };

        delegate.addUnpreparedListener(delegateListener);
        unpreparedListeners.put(listener, delegateListener);
    }

    @Override
    public void removeUnpreparedListener(PlayerState.Unprepared listener) {
        delegate.removeUnpreparedListener(unpreparedListeners.get(listener));
    }

    @Override
    public void addErrorStateListener(@NotNull final PlayerState.Error listener) {
        final WeakReference<PlayerState.Error> listenerReference = new WeakReference<>(listener);

        PlayerState.Error delegateListener = new PlayerState.Error() {

            @Override
            public void error(@NotNull final SMPError smpError) {
                Executor executor = getExecutor(SMPObservableOnExecutor.this);
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        PlayerState.Error reference = listenerReference.get();
                        if (reference != null) {
                            reference.error(smpError);
                        }
                    }
                });
            }

            // Posted on the executor, just like error.
            @Override
            public void leavingError() {
                Executor executor = getExecutor(SMPObservableOnExecutor.this);
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        PlayerState.Error reference = listenerReference.get();
                        if (reference != null) {
                            reference.leavingError();
                        }
                    }
                });
            }
        };

        delegate.addErrorStateListener(delegateListener);
        errorStateListeners.put(listener, delegateListener);
    }

    @Override
    public void removeErrorStateListener(PlayerState.Error listener) {
        // As with every remove here, the map entry is kept. Re-adding the same listener later
        // replaces its wrapper under the existing key.
        delegate.removeErrorStateListener(errorStateListeners.get(listener));
    }
}
