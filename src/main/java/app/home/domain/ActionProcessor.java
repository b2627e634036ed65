/*
 * Holds an ApiRepository and defines the value types around it: an Action carrying a string body,
 * and a Result that is either the Idle or Done singleton or an Error wrapping a Throwable. Action
 * and Error compare, hash and print by their single field, and reject a null field at
 * construction.
 */
package app.home.domain;

import app.api.ApiRepository;


public final class ActionProcessor {

    public final ApiRepository repository;

    public ActionProcessor(ApiRepository repository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /**
     * Idle and Done have no state, one shared INSTANCE each, and do not override equals, so they
     * match by identity.
     */
    public abstract static class Result {

        public static final class Idle extends Result {
            public static final Idle INSTANCE = new Idle();
        }

        public static final class Done extends Result {
            public static final Done INSTANCE = new Done();
        }

        public static final class Error extends Result {

            public final Throwable error;

            public Error(Throwable error) {
                super();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
                this.error = error;
            }

            @Override
            public final String toString() {
                return new StringBuilder("Error(error=").append(error).append(')').toString();
            }

            /**
             * Two errors are equal when their throwables are equal; Throwable itself uses identity
             * equality, so two separately created exceptions with the same message are not equal
             * unless their class overrides equals.
             */
            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Error)) {
                    return false;
                }
                Error other = (Error) o;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(error, other.error)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return error.hashCode();
            }
        }
    }

    public static final class Action {

        public final String body;

        public Action(String body) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(body, "body");
            this.body = body;
        }

        @Override
        public final String toString() {
            // For body "hi" this yields Action(body=hi).
            return new StringBuilder("Action(body=").append(body).append(')').toString();
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Action)) {
                return false;
            }
            Action other = (Action) o;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(body, other.body)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return body.hashCode();
        }

    }

}
