/*
 * Runs one of five background jobs, picked by kind, on the single stored target. The longest job,
 * kind 2, scans an NDK crash directory and loads up to four known files into fields of the reader.
 * It logs a SecurityException instead of throwing it, and then clears the reader's crash data.
 * Kind 3 submits a follow-up handler to an uploader. Any kind above 3 reads a pending action's
 * source action and then performs the action.
 */
package app.dispatch2;

import bo.app.j1_2;

import logging.SdkLogger;

import com.appboy.ui.AppboyFeedFragment;

import java.io.File;
import java.util.List;

import callbacks.ActionDispatcher;

import kotlin.collections.CollectionsKt;

import app.dispatch.SwitchingHandler;

import app.eventstore.RuntimeComponents;

import text.TextCharsets;

import ndk.NdkCrashReader;

import files.SafeFiles;

/**
 * Task runner.
 */
public final class TaskRunner implements Runnable {

    public final Object target;
    /**
     * Picks the branch in run. Any value above 3 falls to the pending-action branch.
     */
    public final int kind;

    public TaskRunner(Object o, int i) {
        kind = i;
        target = o;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                j1_2.a((j1_2) target);
                return;
            }
            case 1: {
                AppboyFeedFragment.F((AppboyFeedFragment) target);
                return;
            }
            case 2: {
                // Reads the files left in the NDK crash directory into the reader's fields.
                NdkCrashReader finalizer = (NdkCrashReader) target;
                finalizer:
                {
                    // An unreadable directory skips the scan and the finally block, so
                    // clearCrashData runs only when the directory could be read.
                    if (SafeFiles.canRead(finalizer.crashDirectory)) {
                        try {
                            subject:
                            {
                                File[] files = SafeFiles.listFiles(finalizer.crashDirectory);

                                files:
                                {
                                    // A null listing reads nothing, yet the finally block still
                                    // clears the crash data.
                                    if (files != null) {

                                        for (File file : files) {
                                            String fn = file.getName();
                                            if (fn == null) {
                                                continue;
                                            }

                                            // The hash only narrows the choice. equals confirms
                                            // the exact name, so a different name with the same
                                            // hash is ignored, and files with any other name are
                                            // skipped.
                                            switch (fn.hashCode()) {
                                                case -528983909: {
                                                    if (fn.equals("network_information")) {
                                                        // The network and user files go through
                                                        // readFileContent with the shared content reader,
                                                        // while the crash log is read as plain text.
                                                        finalizer.lastNetworkInfo = finalizer.readFileContent(file, finalizer.contentReader);
                                                        break;
                                                    }

                                                    break;
                                                }
                                                case 75377097: {
                                                    if (fn.equals("last_view_event")) {
                                                        List data = finalizer.chunkReader.readChunks(file);
                                                        String value = null;

                                                        // An empty chunk list leaves lastViewEvent null.
                                                        // Otherwise the chunk bytes are combined into one
                                                        // array and decoded with TextCharsets.DEFAULT.
                                                        if (!data.isEmpty()) {
                                                            byte[] joined = androidx.navigation.s_2.l0(data, new byte[0],
                                                                    new byte[0], new byte[0]);
                                                            value = new String(joined, TextCharsets.DEFAULT);
                                                        }

                                                        finalizer.lastViewEvent = value;
                                                        break;
                                                    }

                                                    break;
                                                }
                                                case 408381112: {
                                                    if (fn.equals("user_information")) {
                                                        finalizer.lastUserInfo = finalizer.readFileContent(file, finalizer.contentReader);
                                                        break;
                                                    }

                                                    break;
                                                }
                                                case 1847397036: {
                                                    if (fn.equals("crash_log")) {
                                                        finalizer.lastCrashLog = SafeFiles.readText(file);
                                                        break;
                                                    }

                                                    break;
                                                }
                                                default:
                                            }
                                        }

                                        break files;
                                    }

                                    break subject;
                                }

                                break subject;
                            }

                            break finalizer;
                        } catch (SecurityException securityException) {
                            finalizer = (NdkCrashReader) target;

                            ndk:
                            {
                                SdkLogger messenger = finalizer.logger;

                                SdkLogger.Level level = SdkLogger.Level.ERROR;
                                SdkLogger.Target[] categories = new SdkLogger.Target[]{SdkLogger.Target.MAINTAINER, SdkLogger.Target.TELEMETRY};

                                List targets = CollectionsKt.listOf(categories);
                                final String mssg = "Error while trying to read the NDK crash directory";

                                messenger.log(level, targets, mssg, securityException);
                                // Returning here still runs the finally block, so the crash data
                                // is cleared after a failure too.
                                return;
                            }
                        } finally {
                            finalizer = (NdkCrashReader) target;
                            ndk:
                            {
                                // Clearing follows every scan of a readable directory, whether the
                                // scan finished normally or threw.
                                finalizer.clearCrashData();
                            }
                        }
                    }

                    break finalizer;
                }

                return;
            }
            case 3: {
                RuntimeComponents target = (RuntimeComponents) this.target;

            enableAutomaticUploads:
                {
                    // The work is not done on this thread. A SwitchingHandler of kind 1 wrapping
                    // the components is handed to the uploader to run.
                    target.uploader.submit(new SwitchingHandler(target, 1));
                    return;
                }
            }
            default: {
                ActionDispatcher.PendingAction task = (ActionDispatcher.PendingAction) target;

                task:
                {
                    // getAction is called on the source first, with its result discarded, and only
                    // then does perform run.
                    task.source.getAction();

                    task.perform();
                    return;
                }
            }
        }
    }

}
