package api.emby;

import af.g0_2;

import model.ConnectServer;
import model.ExchangeResult;

import java.util.List;

import ph.b_2;

import rh.f_2;
import rh.i_2;
import rh.k_2;
import rh.o_2;
import rh.s_2;
import rh.t_2;

public interface EmbyService {

    @f_2("Users/{user_id}/Items")
    @k_2("X-Emby-Authorization: Authorization=Emby UserId=\"USER_ID_PLACEHOLDER\",Client=\"Android\", Device=\"CabletvStreamer Device\", DeviceId=\"CabletvStreamer Client\", Version=\"1.7.7.4\"")
    b_2<g0_2> getItems(@s_2("user_id") String userId, @t_2("parentId") String parentId, @i_2("X-Emby-Token") String token);

    @f_2("Users/{user_id}/Items/{id}")
    @k_2("X-Emby-Authorization: Authorization=Emby UserId=\"USER_ID_PLACEHOLDER\",Client=\"Android\", Device=\"CabletvStreamer Device\", DeviceId=\"CabletvStreamer Client\", Version=\"1.7.7.4\"")
    b_2<g0_2> getItem(@s_2("user_id") String userId, @i_2("X-Emby-Token") String token, @s_2("id") String id);

    @f_2("Users/{user_id}/Items?Fields=MediaSources")
    @k_2("X-Emby-Authorization: Authorization=Emby UserId=\"USER_ID_PLACEHOLDER\",Client=\"Android\", Device=\"CabletvStreamer Device\", DeviceId=\"CabletvStreamer Client\", Version=\"1.7.7.4\"")
    b_2<g0_2> getItemsWithMediaSources(@s_2("user_id") String userId, @t_2("parentId") String parentId, @i_2("X-Emby-Token") String token);



    @f_2("service/servers")
    @k_2("X-Application: CabletvStreamer/1.7.7.4")
    b_2<List<ConnectServer>> getServers(
            @i_2("X-Connect-UserToken") String Token,
            @t_2("userId") String userId
    );

    @f_2("Users/{user_id}/Views")
    @k_2("X-Emby-Authorization: Authorization=Emby UserId=\"USER_ID_PLACEHOLDER\",Client=\"Android\", Device=\"CabletvStreamer Device\", DeviceId=\"CabletvStreamer Client\", Version=\"1.7.7.4\"")
    b_2<g0_2> getViews(
            @s_2("user_id") String userId,
            @i_2("X-Emby-Token") String token
    );

    @k_2("X-Application: CabletvStreamer/1.7.7.4")
    @o_2("service/user/authenticate")
    b_2<g0_2> authenticateUser(
            @t_2("nameOrEmail") String email,
            @t_2("rawpw") String password
    );


    @f_2("Connect/Exchange")
    @k_2("X-Emby-Authorization: Authorization=Emby UserId=\"USER_ID_PLACEHOLDER\",Client=\"Android\", Device=\"CabletvStreamer Device\", DeviceId=\"CabletvStreamer Client\", Version=\"1.7.7.4\"")
    b_2<ExchangeResult> exchangeConnectToken(
            @t_2("format") String format,
            @t_2("ConnectUserId") String connectUserId,
            @i_2("X-Emby-Token") String accessToken
    );

    @k_2("X-Application: CabletvStreamer/1.7.7.4")
    @o_2("service/user/authenticate")
    b_2<g0_2> authenticateUserAgain(
            @t_2("nameOrEmail") String email,
            @t_2("rawpw") String password
    );
    @k_2("X-User-Agent: CabletvStreamer")
    @o_2("episode-{episode_number}/query-{name}/season-{season_number}/sublanguageid-{lang}")
    b_2<g0_2> searchEpisodeSubtitles(@s_2("name") String name, @s_2("episode_number") int episodeNumber,
                                     @s_2("season_number") int season, @s_2("lang") String lang);

    @k_2("X-User-Agent: CabletvStreamer")
    @o_2("query-{name}/sublanguageid-{lang}")
    b_2<g0_2> searchSubtitles(@s_2("name") String name, @s_2("lang") String lang);
}
