// Stand-in for the Agora RTC SDK's io.agora.rtc2.ChannelMediaOptions (native SDK): the options the
// app sets when it joins a channel.
package io.agora.rtc2;

public class ChannelMediaOptions {
    public Boolean autoSubscribeAudio = true;
    public Boolean autoSubscribeVideo = true;
}
