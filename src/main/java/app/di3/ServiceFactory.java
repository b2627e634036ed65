package app.di3;

import app.configeditor.ConfigurationEditor;
import app.configeditor.ConfigurationEditorAction;

public final class ServiceFactory extends v00.i_2 implements u00.p {

    public static final ServiceFactory INSTANCE = new ServiceFactory();

    public ServiceFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        l20.b_2 scope = (l20.b_2) o;
        i20.a_2 parametersHolder = (i20.a_2) o1;
        wc.e_2.v(scope, "$this$factory");
        wc.e_2.v(parametersHolder, "it");
        // Every call wraps the ConfigurationEditor, looked up without qualifier or parameters, in
        // a new action.
        return new ConfigurationEditorAction((ConfigurationEditor) scope.a(v00.w_2.a(ConfigurationEditor.class), null, null));
    }
}
