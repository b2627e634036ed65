/*
 * Builds the list of queries to refresh after the isPromoted update in
 * CreditCardQueriesImpl.refresh, joining getAll, get1 and get of database.creditCardQueries with
 * database.userAddressQueries.listeners.
 */
package app.database.queries;

/**
 * Supplies the credit card result sets to refresh after a change.
 */
public final class CreditCardQueriesSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final CreditCardQueriesImpl queries;

    public CreditCardQueriesSupplier(CreditCardQueriesImpl queries) {
        super(0);
        this.queries = queries;
    }

    @Override
    public final Object invoke() {
        // Reads the lists through queries.database at the moment notifyQueries invokes this
        // function.
        CreditCardQueriesImpl creditCardQueries = this.queries.database.creditCardQueries;
        return kotlin.collections.CollectionsKt.plus(kotlin.collections.CollectionsKt.plus(kotlin.collections.CollectionsKt.plus(creditCardQueries.getAll, creditCardQueries.get1), this.queries.database.creditCardQueries.get), this.queries.database.userAddressQueries.listeners);
    }
}
