/*
 * Builds the FAQ topic view model from two scope lookups. One is the topics source, which
 * FaqPresenterModule registers unqualified; the other is the view state mapper, which
 * FaqModuleInstaller registers under TOPIC_VIEW_STATE_MAPPER. No caller parameters are read.
 */
package faq.di;

import com.meldelia.levelup.ui.screen.faq.di.FaqModuleList;
import app.home.domain.FaqTopicsSource;
import kotlin.jvm.functions.Function2;
import mapping.ViewStateMapper;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import faq3.FaqTopicViewModel;

/**
 * Creates the view model of the FAQ topic list.
 */
public final class FaqListViewModelFactory extends Lambda implements Function2 {
    public static final FaqListViewModelFactory INSTANCE = new FaqListViewModelFactory();

    public FaqListViewModelFactory() {
        super(2);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Qualifier topicViewStateMapperQualifier;
        Scope scope = (Scope) obj;
        FaqTopicsSource faqTopicsSource = (FaqTopicsSource) scope.get(Reflection.getOrCreateKotlinClass(FaqTopicsSource.class), null, null);
        FaqModuleList.Companion faqModuleList = FaqModuleList.companion;
        // Using one of the other ViewStateMapper qualifiers would hand over the feedback or
        // contact mapper instead of the topic one, with no type error.
        topicViewStateMapperQualifier = FaqModuleList.TOPIC_VIEW_STATE_MAPPER;
        return new FaqTopicViewModel(faqTopicsSource, (ViewStateMapper) scope.get(Reflection.getOrCreateKotlinClass(ViewStateMapper.class), topicViewStateMapperQualifier, null));
    }
}
