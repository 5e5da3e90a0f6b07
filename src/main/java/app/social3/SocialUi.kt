package app.social3

/** The CL logger of the social screens (SocialRepository, the "SocialUi" logger), as their view models hold it. */
interface SocialUi
