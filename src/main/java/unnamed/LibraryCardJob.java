/*
 * Coroutine block that performs one write on a library card through the interactor's
 * CardRepository, with variant choosing which one. Variant 0 re-saves a copy with encoded
 * credentials, 1 hands the card to ActionDispatcher3, 2 passes the full name and barcode, and 3
 * passes the default flag with the barcode. Any other value stores every card field with encoded
 * credentials. create makes a fresh job with the same dispatcher, card and variant for a new
 * continuation, and invoke does that and then runs invokeSuspend at once. Each branch first checks
 * the result and then runs its action through DatabaseRunner.run with the flags false and true.
 */
package unnamed;

import com.selsanex.database.entities.LibraryCard;

import java.util.Date;

public final class LibraryCardJob extends AritySuspendLambda implements ComposableBlock {

    // Selects which card operation runs.
    public final int variant;
    public final MultiDispatcher dispatcher;
    public final LibraryCard targetCard;

    public LibraryCardJob(MultiDispatcher payload, LibraryCard card, Resumable continuation, int caseId) {
        // Arity 2 matches invoke's two arguments, the scope and the continuation.
        super(2, continuation);
        // Values outside 0 to 3 all take the default branch in invokeSuspend.
        this.variant = caseId;
        this.dispatcher = payload;
        this.targetCard = card;
    }

    @Override
    public final Resumable create(Object accumulator, Resumable continuation) {
        switch (variant) {
            case 0:
                return new LibraryCardJob(dispatcher, targetCard, continuation, 0);
            case 1:
                return new LibraryCardJob(dispatcher, targetCard, continuation, 1);
            case 2:
                return new LibraryCardJob(dispatcher, targetCard, continuation, 2);
            case 3:
                return new LibraryCardJob(dispatcher, targetCard, continuation, 3);
            default:
                // Any variant above 3, or any negative one, is normalised to 4, which
                // invokeSuspend also handles as the store branch.
                return new LibraryCardJob(dispatcher, targetCard, continuation, 4);
        }
    }

    @Override
    public final Object invoke(Object value, Object unused) {
        switch (variant) {
            case 0:
                ((LibraryCardJob) create((Scope2) value, (Resumable) unused)).invokeSuspend(UnitValue.INSTANCE);
                // invokeSuspend's return value is dropped, so the caller always gets UnitValue.
                return UnitValue.INSTANCE;
            case 1:
                ((LibraryCardJob) create((Scope2) value, (Resumable) unused)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 2:
                ((LibraryCardJob) create((Scope2) value, (Resumable) unused)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 3:
                ((LibraryCardJob) create((Scope2) value, (Resumable) unused)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            default:
                ((LibraryCardJob) create((Scope2) value, (Resumable) unused)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        LibraryCard saved;
        switch (variant) {
            case 0:
                // Called before any database work in every branch, so a failed result surfaces
                // before a write is started.
                ResultChecks.throwOnFailure(result);
                ((LibraryInteractor) dispatcher.interactor).getClass();
                LibraryCard card = targetCard;
                // The getClass calls act as null checks: a null card throws NullPointerException
                // before anything is encoded.
                card.getClass();
                // The copy replaces the username and password keys with their CredentialCodec
                // encodings. The null and 4047 arguments go straight to LibraryCard.copy.
                saved = LibraryCard.copy(card, CredentialCodec.encode(card.usernameKey), CredentialCodec.encode(card.passwordKey), null, 4047);
                CardRepository repo = ((LibraryInteractor) dispatcher.interactor).repository;
                // ActionDispatcher4's first argument picks its action. Here it is 1, with the
                // repository and the copy; the name branch uses 2.
                DatabaseRunner.run(repo.database, false, true, new ActionDispatcher4(1, repo, saved));
                return UnitValue.INSTANCE;
            case 1:
                ResultChecks.throwOnFailure(result);
                LibraryInteractor libraryInteractor = (LibraryInteractor) dispatcher.interactor;
                libraryInteractor.getClass();
                LibraryCard libraryCard = targetCard;
                libraryCard.getClass();
                CardRepository repository = libraryInteractor.repository;
                DatabaseRunner.run(repository.database, false, true, new ActionDispatcher3(repository, libraryCard));
                return UnitValue.INSTANCE;
            case 2:
                ResultChecks.throwOnFailure(result);
                saved = targetCard;
                // Barcode and full name are read from the card and null-checked before being
                // handed to the action.
                String oldCardBarcode = saved.barcode;
                String newFullName = saved.fullName;
                ((LibraryInteractor) dispatcher.interactor).getClass();
                oldCardBarcode.getClass();
                newFullName.getClass();
                CardRepository repository2 = ((LibraryInteractor) dispatcher.interactor).repository;
                DatabaseRunner.run(repository2.database, false, true, new ActionDispatcher4(2, newFullName, oldCardBarcode));
                return UnitValue.INSTANCE;
            case 3:
                ResultChecks.throwOnFailure(result);
                LibraryInteractor libraryInteractor2 = (LibraryInteractor) dispatcher.interactor;
                saved = targetCard;
                String barcode = saved.barcode;
                boolean makeDefault = saved.isDefault;
                libraryInteractor2.getClass();
                barcode.getClass();
                CardRepository repository3 = libraryInteractor2.repository;
                // The card's isDefault value is passed unchanged, together with its barcode.
                DatabaseRunner.run(repository3.database, false, true, new SetDefaultCardAction(makeDefault, barcode));
                return UnitValue.INSTANCE;
            default:
                ResultChecks.throwOnFailure(result);
                LibraryInteractor libraryInteractor3 = (LibraryInteractor) dispatcher.interactor;
                saved = targetCard;
                String cardId = saved.barcode;
                long libId = saved.libId;
                String username = saved.usernameKey;
                String password = saved.passwordKey;
                String userName = saved.fullName;
                Date date = saved.expiryDate;
                Long timestamp = null;
                // A null expiry date stays a null timestamp; otherwise its getTime milliseconds
                // are boxed into a Long.
                if (date != null) {
                    long time = date.getTime();
                    timestamp = Long.valueOf(time);
                }
                boolean isDefault = saved.isDefault;
                String avatarUrl = saved.avatarUrl;
                // A missing avatar URL or home library subdomain is stored as an empty string, not
                // null.
                if (avatarUrl == null) {
                    avatarUrl = "";
                }
                String homeLibraryUrl = saved.homeLibrarySubdomain;
                if (homeLibraryUrl == null) {
                    homeLibraryUrl = "";
                }
                libraryInteractor3.getClass();
                // Only cardId, username, password and userName are null-checked; libId, timestamp
                // and the defaulted strings are not.
                cardId.getClass();
                username.getClass();
                password.getClass();
                userName.getClass();
                String encodedUsername = CredentialCodec.encode(username);
                String encodedPassword = CredentialCodec.encode(password);
                CardRepository repository4 = libraryInteractor3.repository;
                // Only the credentials are encoded; barcode, name and the other fields are stored
                // as read.
                DatabaseRunner.run(repository4.database, false, true, new StoreCardAction(libId, encodedUsername, encodedPassword, timestamp, isDefault, avatarUrl, userName, homeLibraryUrl, cardId));
                return UnitValue.INSTANCE;
        }
    }
}
