/*
 * States of the support topics list: singleton idle and loading markers, and a success that holds
 * the list of SupportFaq topics, with value equality on that list.
 */
package app.home.domain;

import com.meldelia.levelup.core.model.SupportFaq;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class SupportTopicsState {

    public static final class SupportTopicsIdle extends SupportTopicsState {

        public static final SupportTopicsIdle instance = new SupportTopicsIdle();
    }

    public static final class SupportTopicsLoading extends SupportTopicsState {

        public static final SupportTopicsLoading instance = new SupportTopicsLoading();
    }

    public static final class SupportTopicsSuccess extends SupportTopicsState {

        /**
         * The list is stored as given, without a copy, so later changes to the caller's list show
         * up here and change hashCode.
         */
        public final List<SupportFaq> topics;

        public SupportTopicsSuccess(List<SupportFaq> topicList) {
            super();
            Intrinsics.checkNotNullParameter(topicList, "topicList");
            this.topics = topicList;
        }

        /**
         * The label printed is topicList, after the constructor parameter, not the field name.
         */
        public String toString() {
            return "Success(topicList=" + this.topics + ')';
        }

        public int hashCode() {
            return this.topics.hashCode();
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof SupportTopicsSuccess)) {
                return false;
            }
            SupportTopicsSuccess supportTopicsSuccess = (SupportTopicsSuccess) object;
            if (!Intrinsics.areEqual(this.topics, supportTopicsSuccess.topics)) {
                return false;
            }
            return true;
        }
    }
}
