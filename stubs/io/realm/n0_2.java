package io.realm;

// Stand-in for Realm (its native code can't run here): a transaction runs at once on this instance.
public class n0_2 {

    public interface Transaction {
        void execute(n0_2 realm);
    }

    public void k0(Transaction transaction) {
        transaction.execute(this);
    }
}
