package transactionhistory;

/** Hands the single data module declaration to Kotlin code, where its class name is shadowed. */
final class TransactionHistoryDataModuleHolder {
    static final Object declaration = TransactionHistoryDataModule.INSTANCE;

    private TransactionHistoryDataModuleHolder() {
    }
}
