package io.realm;

// Stand-in for Realm (its native code can't run here): a transaction runs at once on this instance.
public class Realm {

    public interface Transaction {
        void execute(Realm realm);
    }

    public void executeTransaction(Transaction transaction) {
        transaction.execute(this);
    }
}
