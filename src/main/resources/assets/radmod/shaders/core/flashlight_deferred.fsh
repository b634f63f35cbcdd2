#version 150

uniform sampler2D SceneSampler;
uniform sampler2D DepthSampler;
uniform mat4 InvViewProjMat;
uniform vec2 ScreenSize;
uniform int LightCount;
uniform vec4 LightOrigin0;
uniform vec4 LightOrigin1;
uniform vec4 LightOrigin2;
uniform vec4 LightOrigin3;
uniform vec4 LightDirection0;
uniform vec4 LightDirection1;
uniform vec4 LightDirection2;
uniform vec4 LightDirection3;

out vec4 fragColor;

void main() {
    vec2 uv = gl_FragCoord.xy / ScreenSize;
    vec4 world = InvViewProjMat * vec4(uv * 2.0 - 1.0, texture(DepthSampler, uv).r * 2.0 - 1.0, 1.0);
    vec3 position = world.xyz / world.w;

    vec4 origins[4] = vec4[](LightOrigin0, LightOrigin1, LightOrigin2, LightOrigin3);
    vec4 directions[4] = vec4[](LightDirection0, LightDirection1, LightDirection2, LightDirection3);
    float light = 0.0;
    for (int i = 0; i < LightCount && i < 4; i++) {
        vec3 toPixel = position - origins[i].xyz;
        float distance = length(toPixel);
        float range = directions[i].w;
        if (distance < 0.001 || distance > range) {
            continue;
        }
        float cone = smoothstep(0.90, 0.97, dot(toPixel / distance, normalize(directions[i].xyz)));
        float fade = 1.0 - distance / range;
        light += cone * fade * fade * origins[i].w;
    }

    vec3 scene = texture(SceneSampler, uv).rgb;
    fragColor = vec4(clamp(light * vec3(1.0, 0.95, 0.82) * (0.35 + scene), 0.0, 1.0), 1.0);
}
