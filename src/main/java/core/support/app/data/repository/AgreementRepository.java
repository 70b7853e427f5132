package core.support.app.data.repository;

import core.support.ad.AdService;
import core.support.app.data.result.Resource;

/**
 * The request behind the loading popup: asks the agreement service and completes its Resource with
 * the answer.
 */
public class AgreementRepository {
    public static final int ACTION_AGREEMENT = 0;
    private static final AgreementRepository INSTANCE = new AgreementRepository();

    public static AgreementRepository getInstance() {
        return INSTANCE;
    }

    public Resource<Void> fetch() {
        Resource<Void> resource = new Resource<>();
        AdService.request(ACTION_AGREEMENT, ok -> {
            if (ok) {
                resource.success(null);
            } else {
                resource.error(new IllegalStateException("agreement request failed"));
            }
        });
        return resource;
    }
}
